// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity {
    public static void b(VastRewardedActivity activity) {
    }

    public static void c(VastRewardedActivity activity) {
    }
}
