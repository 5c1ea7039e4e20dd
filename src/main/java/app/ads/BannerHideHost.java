/*
 * Listens to the pre-disconnect BidMachine ad that was loaded through InitCallback and LoadTask. A
 * load writes the clearing price into bidMachineDisconnectPrice, and a failure marks BidMachine
 * unavailable unless waitEnd is set. When an ad this stage showed closes or fails to show, a
 * delayed task is scheduled.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.utils.BMError;

/**
 * BannerHost's twin for the ad loaded after BidMachine's init; it reaches the stage through load
 * task, init callback and host (outer.outer.outer).
 */
public final class BannerHideHost implements InterstitialListener {
    public final AdsHost.LoadTask outer;

    public BannerHideHost(AdsHost.LoadTask loadTask) {
        this.outer = loadTask;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        outer.outer.outer.activity.bidMachineDisconnectPrice = ad.getAuctionResult().getPrice();
    }

    @Override
    public final void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // outer.outer.waitEnd holds the bid_wait_end value kept by the init callback; when it is
        // true, a failed load leaves the unavailable flag false.
        if (!outer.outer.waitEnd) {
            outer.outer.outer.activity.bidMachineDisconnectUnavailable = true;
        }
    }

    @Override
    public final void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
        // Acts only if the stage marked its BidMachine ad as shown; the follow-up task runs 100 ms
        // after the close.
        if (outer.outer.outer.activity.bidMachineDisconnectAdShown) {
            new Handler().postDelayed(new HideBannerRunnable(this), 100L);
        }
    }

    @Override
    public final void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // The same check as on close, but the follow-up after a failed show is delayed by 500 ms.
        if (outer.outer.outer.activity.bidMachineDisconnectAdShown) {
            new Handler().postDelayed(new HideBannerImmediateRunnable(this), 500L);
        }
    }

    /**
     * Impressions, clicks and expiry do not change the stage.
     */
    @Override
    public final void onAdImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onAdClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onAdExpired(@NonNull InterstitialAd ad) {
    }
}
