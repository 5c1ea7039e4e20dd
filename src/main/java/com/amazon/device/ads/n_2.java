/*
 * Wraps one delayed call as a Runnable: run() switches on the stored code, casts the stored target
 * to that case's type and passes it to a static helper. Codes 0 to 10 have their own cases, and
 * any other value runs the default, which expects a HyBidAdView.
 */
package com.amazon.device.ads;

import com.applovin.exoplayer2.ui.d_2;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.hh_2;
import com.fyber.fairbid.m8_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.vungle.ads.o_2;
import com.vungle.ads.o_2$a;

import net.pubnative.lite.sdk.views.HyBidAdView;

import function.Action;

// Runs one deferred call on d, chosen by c.
public final class n_2 implements Runnable {

    public final Object d;
    public final int c;

    public n_2(Object target, int code) {
        this.c = code;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                // This is the same call that c_2 makes for code 1 and p_2 makes for code 0.
                DTBAdRequest.c((DTBAdRequest) this.d);
                break;
            case 1:
                DtbOmSdkSessionManager.d((DtbOmSdkSessionManager) this.d);
                break;
            case 2:
                d_2.a((d_2) this.d);
                break;
            case 3:
                BannerView.a((BannerView) this.d);
                break;
            case 4:
                hh_2.b((Action) this.d);
                break;
            case 5:
                m8_2.d((m8_2) this.d);
                break;
            case 6:
                // The helper comes from the nested type a_2$f, while the target is the outer a_2.
                a_2$f.a((com.inmobi.ads.controllers.a_2) this.d);
                break;
            case 7:
                com.inmobi.ads.controllers.d_2.D((com.inmobi.ads.controllers.d_2) this.d);
                break;
            case 8:
                // The target here is a user data model, not a service instance.
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.d);
                break;
            case 9:
                com.my.tracker.obfuscated.a_2.b((com.my.tracker.obfuscated.a_2) this.d);
                break;
            case 10:
                o_2$a.d((o_2) this.d);
                break;
            default:
                HyBidAdView.b((HyBidAdView) this.d);
                break;
        }
    }
}
