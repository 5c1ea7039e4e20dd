/*
 * Tracks the after-connect BidMachine ad loaded through InitCallback and LoadTask. A load stores
 * the clearing price in bidMachinePriceAfterConnect, and a failure sets
 * bidMachineUnavailableAfterConnect unless waitEnd is set. A close or show failure of the shown ad
 * posts the matching dismiss runnable.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.utils.BMError;

/**
 * FlowAdListener's twin for the ad loaded after BidMachine's init; it reaches the stage through
 * load task, init callback and flow (outer.outer.outer).
 */
public final class InterstitialShowHost implements InterstitialListener {
    public final AdFlow.LoadTask outer;

    public InterstitialShowHost(AdFlow.LoadTask loadTask) {
        this.outer = loadTask;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        outer.outer.outer.activity.bidMachinePriceAfterConnect = ad.getAuctionResult().getPrice();
    }

    @Override
    public final void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // outer.outer.waitEnd is the bid_wait_end flag kept by InitCallback; when it is true, a
        // failure is not reported.
        if (!outer.outer.waitEnd) {
            outer.outer.outer.activity.bidMachineUnavailableAfterConnect = true;
        }
    }

    @Override
    public final void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
        // Fires only when the stage marked its ad as shown; the dismiss runnable runs 100 ms after
        // the close.
        if (outer.outer.outer.activity.bidMachineShownAfterConnect) {
            new Handler().postDelayed(new InterstitialDismissRunnable(this), 100L);
        }
    }

    @Override
    public final void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // The same guard as on close, but with 500 ms before the alternative runnable after a
        // failed show.
        if (outer.outer.outer.activity.bidMachineShownAfterConnect) {
            new Handler().postDelayed(new InterstitialDismissAltRunnable(this), 500L);
        }
    }

    /**
     * Impressions, clicks and expiry are ignored.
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
