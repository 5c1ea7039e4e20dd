// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class r3_2 {
    public static void a(r3_2 tracker, m0_2 item, Boolean value, Throwable error) {
    }
}
