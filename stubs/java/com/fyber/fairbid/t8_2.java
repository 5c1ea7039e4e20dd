// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import android.app.Activity;

public class t8_2 {
    public static void a(t8_2 ad, Activity activity) {
    }
}
