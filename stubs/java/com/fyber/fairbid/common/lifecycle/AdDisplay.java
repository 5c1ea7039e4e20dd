// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.internal.ActivityProvider;

public class AdDisplay {
    public static void a(ActivityProvider provider, ActivityProvider.a_2 listener, Boolean value, Throwable error) {
    }
}
