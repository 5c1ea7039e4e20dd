// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.NetworkResult;

public class c7_2 {
    public static void a(c7_2 tracker, SettableFuture future, NetworkResult result, Throwable error) {
    }

    public static void a(c7_2 tracker, b3_2 result, Throwable error) {
    }
}
