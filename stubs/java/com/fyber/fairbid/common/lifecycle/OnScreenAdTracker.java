// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.sh_2;

public class OnScreenAdTracker {
    public static void a(sh_2 placement, OnScreenAdTracker tracker, Boolean value, Throwable error) {
    }

    public static void a(sh_2 placement, OnScreenAdTracker tracker, String value, Throwable error) {
    }

    public static void b(sh_2 placement, OnScreenAdTracker tracker, Boolean value, Throwable error) {
    }
}
