// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.network;

public class PendingRequest {
}
