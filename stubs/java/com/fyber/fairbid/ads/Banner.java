// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.BannerOptions;

public class Banner {
    public static void a(BannerOptions options, Activity activity, int placementId) {
    }

    public static void a(LossNotificationReason reason, int placementId) {
    }
}
