// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class l3_2 {
    public static void a(l3_2 tracker, r_2 item, Boolean value, Throwable error) {
    }

    public static void b(l3_2 tracker, r_2 item, Boolean value, Throwable error) {
    }
}
