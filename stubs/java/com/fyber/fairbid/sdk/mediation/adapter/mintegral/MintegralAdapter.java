// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.sdk.mediation.adapter.mintegral;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;

public class MintegralAdapter {
    public static void a(String id, MintegralAdapter adapter, FetchOptions options, SettableFuture future) {
    }
}
