// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.vpaid.helpers;

public class FileLoader {
    public static void a(FileLoader loader) {
    }
}
