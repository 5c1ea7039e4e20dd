// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class o9_2 {
    public static void a(o9_2 item) {
    }
}
