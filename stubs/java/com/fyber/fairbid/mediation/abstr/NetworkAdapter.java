// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.sh_2;

public class NetworkAdapter {
    public static void a(NetworkAdapter adapter, sh_2 placement, BannerWrapper banner, Boolean value, Throwable error) {
    }
}
