// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.models;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackFormHelper;

public class NativeAd {
    public static void a(NativeAd ad, AdFeedbackFormHelper helper, String url, boolean valid) {
    }
}
