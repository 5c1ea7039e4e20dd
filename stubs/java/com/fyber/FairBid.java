// Stand-in for the FairBid SDK entry point: starting only records that it started; no network.
package com.fyber;

import android.app.Activity;

public class FairBid {
    private static boolean started;

    public static boolean hasStarted() {
        return started;
    }

    public static FairBid configureForAppId(String appId) {
        return new FairBid();
    }

    public void start(Activity activity) {
        started = true;
    }
}
