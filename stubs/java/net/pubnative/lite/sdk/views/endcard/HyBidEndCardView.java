// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.views.endcard;

public class HyBidEndCardView {
    public static void c(HyBidEndCardView view) {
    }
}
