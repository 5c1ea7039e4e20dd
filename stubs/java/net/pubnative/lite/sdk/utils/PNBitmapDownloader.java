// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.utils;

public class PNBitmapDownloader {
    public static void b(PNBitmapDownloader downloader, Exception error) {
    }
}
