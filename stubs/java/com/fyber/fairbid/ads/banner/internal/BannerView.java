// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.ads.banner.internal;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

public class BannerView {
    public static class b_2 {
    }

    public static void a(BannerView view) {
    }

    public static void a(BannerView view, BannerWrapper banner, AdDisplay display) {
    }

    public static void a(BannerView view, b_2 result, Throwable error) {
    }

    public static void a(BannerView view, Void result, Throwable error) {
    }

    public static void b(BannerView view, Void result, Throwable error) {
    }

    public static void c(BannerView view) {
    }
}
