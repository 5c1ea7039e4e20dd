// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

import function.Action;

public class db_2 {
    public static void b(Action action) {
    }

    public static void c(Action action) {
    }
}
