// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class m9_2 {
    public static void a(RewardedCallback callback, Rewarded ad) {
    }
}
