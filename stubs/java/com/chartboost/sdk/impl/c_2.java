// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class c_2 {
    public static void a(Ad ad, c_2 target, String location, String extra) {
    }
}
