/*
 * Wraps one delayed call as a Runnable: run() switches on the stored code, casts the stored target
 * and either passes it to a static helper or calls one of its own methods. Codes 0 to 5 and 7 to
 * 15 each have a case.
 */
package com.amazon.device.ads;

import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;
import com.fyber.fairbid.va_2;
import com.google.android.exoplayer2.drm.a_2;
import com.inmobi.media.v7_2;
import com.my.target.m2_2;
import com.my.target.r8_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.o_2;
import com.vungle.ads.o_2$a;

import java.lang.ref.WeakReference;

import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import refresh.Refresher;

// Runs one deferred call on d, chosen by c.
public final class p_2 implements Runnable {

    /**
     * Its type must match the code, or the cast in run() throws.
     */
    public final Object d;
    public final int c;

    public p_2(Object target, int code) {
        this.c = code;
        this.d = target;
    }

    @Override
    public final void run() {
        // No case handles 6. Code 6 and every value outside 0 to 15 run the default branch, with d
        // as a FileLoader.
        switch (this.c) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) this.d);
                break;
            case 1:
                ((com.applovin.exoplayer2.ui.f_2) this.d).b();
                break;
            case 2:
                AdapterStatusRepository.a((AdapterStatusRepository) this.d);
                break;
            case 3:
                va_2.a((va_2) this.d);
                break;
            case 4:
                ((a_2) this.d).b(null);
                break;
            case 5:
                // The task only supplies its refresher. The refresh runs only while the refresher
                // has a current value and is skipped silently otherwise.
                Refresher refresher = ((Refresher.RefreshTask) this.d).refresher;
                if (refresher.current != null) {
                    refresher.refresh();
                    break;
                }
                break;
            case 7:
                // Hands on the WeakReference itself, as c_2 does for code 10, but to the helper b
                // instead of a.
                v7_2.b((WeakReference) this.d);
                break;
            case 8:
                m2_2.b((m2_2) this.d);
                break;
            case 9:
                ((r8_2) this.d).b();
                break;
            case 10:
                // The target is a token listener, and it is passed to a static helper.
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.d);
                break;
            case 11:
                o_2$a.g((o_2) this.d);
                break;
            case 12:
                com.vungle.ads.internal.presenter.e_2.c((com.vungle.ads.internal.presenter.e_2) this.d);
                break;
            case 13:
                ((MraidInterstitialActivity) this.d).handleBackClickability();
                break;
            case 14:
                VastRewardedActivity.b((VastRewardedActivity) this.d);
                break;
            case 15:
                ((PNAPIContentInfoView) this.d).closeLayout();
                break;
            default:
                FileLoader.a((FileLoader) this.d);
                break;
        }
    }
}
