// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity {
    public static void b(VastInterstitialActivity activity) {
    }
}
