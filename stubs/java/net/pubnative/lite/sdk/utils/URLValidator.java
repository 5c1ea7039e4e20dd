// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.utils;

public class URLValidator {
    public interface URLValidatorListener {
        void isValidURL(boolean valid);
    }

    public static void c(URLValidatorListener listener) {
    }
}
