// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();
}
