// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public static void a(HyBidLocationManager manager) {
    }
}
