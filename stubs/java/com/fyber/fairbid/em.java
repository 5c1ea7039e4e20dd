// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

public class em {
    public static void a(em ad, AdDisplay display) {
    }

    public static void b(em ad, SettableFuture future) {
    }
}
