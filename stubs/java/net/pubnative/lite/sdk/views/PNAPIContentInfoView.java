// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {
    public void closeLayout() {
    }
}
