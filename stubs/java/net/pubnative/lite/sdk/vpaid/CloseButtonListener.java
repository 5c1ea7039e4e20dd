// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
