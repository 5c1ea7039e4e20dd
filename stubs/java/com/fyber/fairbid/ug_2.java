// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

public class ug_2 {
    public static void a(PAGInterstitialAd ad, Activity activity) {
    }
}
