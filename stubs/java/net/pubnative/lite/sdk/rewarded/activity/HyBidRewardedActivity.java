// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.rewarded.activity;

public class HyBidRewardedActivity {
    public static void a(HyBidRewardedActivity activity, String url, boolean valid) {
    }
}
