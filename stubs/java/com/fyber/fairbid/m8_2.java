// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class m8_2 {
    public static void d(m8_2 item) {
    }
}
