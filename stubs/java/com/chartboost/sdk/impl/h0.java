// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

public class h0 {
    public static void a(h0 target, y1_2 arg) {
    }
}
