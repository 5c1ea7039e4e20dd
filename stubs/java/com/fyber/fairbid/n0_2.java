// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class n0_2 {
    public static void a(n0_2 tracker, sh_2 placement, Boolean value, Throwable error) {
    }
}
