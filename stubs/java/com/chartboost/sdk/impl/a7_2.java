// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class a7_2 {
    public static void b(InterstitialCallback callback, Interstitial ad) {
    }
}
