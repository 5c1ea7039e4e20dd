// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.ClickError;

public class d_2 {
    public static void a(Ad ad, AdCallback callback, String location, ClickError error, d_2 target) {
    }

    public static void a(AdCallback callback, Ad ad, String location) {
    }

    public static void a(AdCallback callback, Ad ad, String location, int delayMillis) {
    }
}
