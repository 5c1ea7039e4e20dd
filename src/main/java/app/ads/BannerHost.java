/*
 * Records the pre-disconnect BidMachine bid in bidMachineDisconnectPrice as soon as the ad loads.
 * A load failure sets bidMachineDisconnectUnavailable unless waitEnd is set. When the ad the stage
 * showed closes or fails to show, HideBannerTask or HideBannerTaskAlt is posted.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.utils.BMError;

/**
 * BidMachine interstitial listener of the pre-disconnect stage when BidMachine was already
 * initialized: records the bid or the failure, and disconnects once the shown ad closes or fails
 * to show.
 */
public final class BannerHost implements InterstitialListener {
    public final AdsHost outer;
    /**
     * Copy of bid_wait_end; when it is true, load failures are not reported to the stage.
     */
    public final boolean waitEnd;

    public BannerHost(AdsHost adsHost, boolean waitEnd) {
        this.outer = adsHost;
        this.waitEnd = waitEnd;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        outer.activity.bidMachineDisconnectPrice = ad.getAuctionResult().getPrice();
    }

    @Override
    public final void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        if (!waitEnd) {
            outer.activity.bidMachineDisconnectUnavailable = true;
        }
    }

    @Override
    public final void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
        // Only an ad that the stage marked as shown triggers the follow-up; it runs 100 ms after
        // the close.
        if (outer.activity.bidMachineDisconnectAdShown) {
            new Handler().postDelayed(new HideBannerTask(this), 100L);
        }
    }

    @Override
    public final void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // The same guard as on close, with a 500 ms delay after a show that failed.
        if (outer.activity.bidMachineDisconnectAdShown) {
            new Handler().postDelayed(new HideBannerTaskAlt(this), 500L);
        }
    }

    /**
     * Impressions, clicks and expiry leave the stage untouched.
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
