// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.Callable;

public class e9_2 {
    public static void a(SettableFuture future, Callable task) {
    }
}
