// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class gf_2 {
    public static void a(gf_2 tracker, Boolean value, Throwable error) {
    }
}
