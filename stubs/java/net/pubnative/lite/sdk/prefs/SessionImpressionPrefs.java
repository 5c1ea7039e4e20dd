// Stand-in for the HyBid (PubNative) SDK: called members only.
package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public void nukePrefs() {
    }
}
