// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void a(MRAIDView view) {
    }
}
