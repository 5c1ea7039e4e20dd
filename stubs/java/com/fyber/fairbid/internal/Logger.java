// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.internal;

public class Logger {
    public interface a_2 {
        String a_6();
    }
}
