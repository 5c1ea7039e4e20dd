// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.common.concurrency;

import function.Action;

public class a_2 {
    public static void a(Action action) {
    }

    public static void a(SettableFuture source, SettableFuture target) {
    }
}
