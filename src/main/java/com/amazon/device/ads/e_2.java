/*
 * Wraps one delayed call as a Runnable. A target object and an integer code are stored at
 * construction, and run() switches on the code, casts the target and calls the matching method.
 * Codes 0 to 20 have their own branches, and any other value reaches the default. Most branches
 * delegate to a static helper, but two carry their own logic: one releases a bind request that
 * took too long, and one measures a server delay and broadcasts it.
 */
package com.amazon.device.ads;

import android.content.Intent;
import android.util.Log;

import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.o9_2;
import com.fyber.fairbid.sdk.mediation.adapter.gam.GAMAdapter;
import com.inmobi.media.p5_2;
import com.inmobi.media.r5_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.obverio.lib.v2ray.services.V2rayVPNService;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import messaging.IntentServiceConnection;

import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;
import net.pubnative.lite.sdk.utils.URLValidator;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import core.V2rayCoreManager;

import source.ProgressiveMediaPeriod;

import function.Action;

// Runs one deferred call on d, chosen by c.
public final class e_2 implements Runnable {

    /**
     * Typed per branch. A target that does not match the code's expected type throws
     * ClassCastException when run() casts it.
     */
    public final Object d;
    /**
     * Values 0 to 20 pick named cases, and everything else, negatives included, runs the default
     * branch.
     */
    public final int c;

    /**
     * Takes the target first and the code second. Both are only stored, with no check of the code
     * or the type here.
     */
    public e_2(Object target, int code) {
        this.c = code;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.d);
                break;
            case 1:
                DTBAdMRAIDController.a((DTBAdMRAIDController) this.d);
                break;
            case 2:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.d);
                break;
            case 3:
                BannerView.c((BannerView) this.d);
                break;
            case 4:
                o9_2.a((o9_2) this.d);
                break;
            case 5:
                GAMAdapter.b((GAMAdapter) this.d);
                break;
            case 6:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.d;
                mediaPeriod.maybeFinishPrepare();
                break;
            case 7:
                IntentServiceConnection.BindRequest request = (IntentServiceConnection.BindRequest) this.d;
                // Logs the timeout with the intent's action, then completes the request's task
                // source with a null result through trySetResult rather than with an exception.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                request.taskSource.trySetResult(null);
                break;
            case 8:
                com.inmobi.media.b0_2.c((Action) this.d);
                break;
            case 9:
                p5_2.c((p5_2) this.d);
                break;
            case 10:
                r5_2.c((r5_2) this.d);
                break;
            case 11:
                x0_2.c((String) this.d);
                break;
            case 12:
                z2_2.b((z1_2) this.d);
                break;
            case 13:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.d);
                break;
            case 14:
                V2rayVPNService v2rayVPNService = (V2rayVPNService) this.d;
                // Calling getClass() here and on the core manager only forces a
                // NullPointerException if either reference is null, before the delay is measured.
                v2rayVPNService.getClass();
                Intent intent = new Intent("CONNECTED_V2RAY_SERVER_DELAY");
                V2rayCoreManager coreManager = V2rayCoreManager.getInstance();
                coreManager.getClass();
                // Starts at -1 so a failed measurement still yields a value. If measureDelay()
                // throws, the exception is dropped and the broadcast carries the extra "DELAY" as
                // "-1".
                Long delay = -1L;
                try {
                    delay = coreManager.coreController.measureDelay();
                } catch (Exception ignored) {
                }
                // The delay goes out as a decimal string, not a number, so a measured 120 becomes
                // "120".
                intent.putExtra("DELAY", String.valueOf(delay));
                v2rayVPNService.sendBroadcast(intent);
                break;
            case 15:
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.d);
                break;
            case 16:
                com.vungle.ads.internal.presenter.e_2.f((com.vungle.ads.internal.presenter.e_2) this.d);
                break;
            case 17:
                HyBidLocationManager.a((HyBidLocationManager) this.d);
                break;
            case 18:
                MRAIDView.a((MRAIDView) this.d);
                break;
            case 19:
                PNHttpClient.a((PendingRequest) this.d);
                break;
            case 20:
                URLValidator.c((URLValidator.URLValidatorListener) this.d);
                break;
            default:
                // Any code other than 0 to 20 lands here and needs d to be a HyBidEndCardView.
                HyBidEndCardView.c((HyBidEndCardView) this.d);
                break;
        }
    }
}
