// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public class ReportingController {
    public static void a(ReportingController controller, ReportingTracker tracker) {
    }
}
