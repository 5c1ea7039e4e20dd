// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.common.concurrency;

public class SettableFuture {
    public interface Listener {
        void onComplete(Object result, Throwable error);
    }
}
