// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public class AdFeedbackView {
    public static void b(AdFeedbackView view, Activity activity, String url, boolean valid) {
    }
}
