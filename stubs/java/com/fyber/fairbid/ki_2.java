// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import function.Action;

public class ki_2 {
    public static void a(Action action) {
    }
}
