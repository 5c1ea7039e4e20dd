// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public class m2_2 {
    public static void a(m2_2 ad, AdDisplay display) {
    }
}
