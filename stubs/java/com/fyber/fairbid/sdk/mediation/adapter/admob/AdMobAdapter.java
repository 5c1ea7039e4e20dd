// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.sdk.mediation.adapter.admob;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;

public class AdMobAdapter {
    public static void a(String id, Activity activity, FetchOptions options, AdMobAdapter adapter, SettableFuture future) {
    }
}
