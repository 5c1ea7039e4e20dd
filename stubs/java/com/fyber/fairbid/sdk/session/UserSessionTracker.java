// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.sdk.session;

import com.fyber.fairbid.internal.Constants;

public class UserSessionTracker {
    public static void a(UserSessionTracker tracker, Constants.AdType type, Boolean value, Throwable error) {
    }
}
