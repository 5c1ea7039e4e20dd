// Stand-in for the Pangle SDK: called members only.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialAd {
}
