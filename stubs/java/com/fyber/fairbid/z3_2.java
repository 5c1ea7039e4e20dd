// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class z3_2 {
    public static void a(z3_2 tracker, int index, Boolean value, Throwable error) {
    }
}
