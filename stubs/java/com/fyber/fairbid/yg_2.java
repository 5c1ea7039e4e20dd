// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

public class yg_2 {
    public static void a(PAGRewardedAd ad, Activity activity) {
    }
}
