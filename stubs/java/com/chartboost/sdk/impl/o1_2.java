// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class o1_2 {
    public static void c(BannerCallback callback, Banner ad) {
    }
}
