// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.sdk.mediation.adapter.meta;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.nd_2;

public class MetaAdapter {
    public static void a(FetchOptions options, nd_2 ad, SettableFuture future) {
    }
}
