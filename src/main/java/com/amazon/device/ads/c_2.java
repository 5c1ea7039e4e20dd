/*
 * Wraps one delayed call as a Runnable. The constructor stores a target object and an integer
 * code, and run() switches on the code, casts the target to the type that branch expects and
 * passes it to one method. Codes 0 to 22 each have their own branch, and any other value,
 * negatives included, falls to the default, which treats the target as a BridgeEventHandler. Both
 * fields are final, so running the same instance twice repeats the same call.
 */
package com.amazon.device.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.fyber.fairbid.bk;
import com.fyber.fairbid.ki_2;
import com.fyber.fairbid.q9_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.k4_2;
import com.inmobi.media.l8_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.v7_2;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.h0;
import com.my.tracker.obfuscated.x;
import com.ogury.ed.internal.ix;
import com.ogury.ed.internal.nq;
import com.obverio.team.MainActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.h_2$a;

import java.lang.ref.WeakReference;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import function.Action;

// Runs one deferred call on d, chosen by c.
public final class c_2 implements Runnable {

    /**
     * Read only by the switch in run(). A value with no matching case is not rejected; it is
     * routed to the default branch.
     */
    public final int c;
    /**
     * Held as Object so one class can carry targets of many unrelated types. Its real type depends
     * on c.
     */
    public final Object d;

    /**
     * code fixes both the call and the type d must have. The casts happen only in run(), so a
     * mismatched pair throws ClassCastException there, not here.
     */
    public c_2(Object target, int code) {
        this.c = code;
        this.d = target;
    }

    @Override
    public final void run() {
        // Each case ends in break, so exactly one call runs per invocation. An exception from a
        // cast or a callee leaves run() uncaught.
        switch (this.c) {
            case 0:
                DTBAdMRAIDBannerController.n((DTBAdMRAIDBannerController) this.d);
                break;
            case 1:
                DTBAdRequest.c((DTBAdRequest) this.d);
                break;
            case 2:
                DtbOmSdkSessionManager.g((Context) this.d);
                break;
            case 3:
                bk.a((AlertDialog.Builder) this.d);
                break;
            case 4:
                ki_2.a((Action) this.d);
                break;
            case 5:
                q9_2.a((q9_2) this.d);
                break;
            case 6:
                j1_2.h((j1_2) this.d);
                break;
            case 7:
                k4_2.a((k4_2) this.d);
                break;
            case 8:
                l8_2.B((l8_2) this.d);
                break;
            case 9:
                r1_2.a((r1_2) this.d);
                break;
            case 10:
                // The WeakReference itself is handed on, unresolved. run() does not check whether
                // its referent is still present.
                v7_2.a((WeakReference) this.d);
                break;
            case 11:
                MyTargetContentProvider.a((MyTargetContentProvider) this.d);
                break;
            case 12:
                h0.a((h0) this.d);
                break;
            case 13:
                x.a((x) this.d);
                break;
            case 14:
                ix.b((nq) this.d);
                break;
            case 15:
                ((MainActivity) this.d).updateSelectedServer();
                break;
            case 16:
                BiddingBaseManager.a((BiddingBaseManager) this.d);
                break;
            case 17:
                ((IUnityAdsInitializationListener) this.d).onInitializationComplete();
                break;
            case 18:
                h_2$a.a((com.vungle.ads.h_2) this.d);
                break;
            case 19:
                com.vungle.ads.internal.presenter.e_2.e((com.vungle.ads.internal.presenter.e_2) this.d);
                break;
            case 20:
                com.vungle.ads.internal.util.a_2.a((com.vungle.ads.internal.util.a_2) this.d);
                break;
            case 21:
                io.bidmachine.analytics.tracker.a_2.a((io.bidmachine.analytics.tracker.a_2) this.d);
                break;
            case 22:
                VastInterstitialActivity.b((VastInterstitialActivity) this.d);
                break;
            // Catches every code outside 0 to 22. With any of those codes, d must implement
            // BridgeEventHandler or the cast throws.
            default:
                ((BridgeEventHandler) this.d).onAdSkipped();
                break;
        }
    }
}
