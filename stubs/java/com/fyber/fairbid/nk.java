// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;

public class nk {
    public static void a(nk ad, Activity activity, SettableFuture future) {
    }
}
