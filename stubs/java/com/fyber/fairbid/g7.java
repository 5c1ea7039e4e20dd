// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class g7 {
    public static void a(g7 tracker, Void value, Throwable error) {
    }
}
