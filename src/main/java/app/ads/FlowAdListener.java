/*
 * Writes the after-connect BidMachine clearing price into bidMachinePriceAfterConnect when the ad
 * loads. A load failure sets bidMachineUnavailableAfterConnect unless waitEnd is set. After the
 * shown ad closes or fails to show, HideAdViewTask or HideAdViewAltTask is posted.
 */
package app.ads;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.utils.BMError;

/**
 * BidMachine interstitial listener of the after-connect stage when BidMachine was already
 * initialized: records the bid or the failure, and completes the connection once the shown ad
 * closes or fails to show.
 */
public final class FlowAdListener implements InterstitialListener {
    public final AdFlow flow;
    /**
     * Holds bid_wait_end; when it is true, a failed load is not flagged, so the stage never sees
     * BidMachine drop out.
     */
    public final boolean waitEnd;

    public FlowAdListener(AdFlow adFlow, boolean waitEnd) {
        this.flow = adFlow;
        this.waitEnd = waitEnd;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        flow.activity.bidMachinePriceAfterConnect = ad.getAuctionResult().getPrice();
    }

    @Override
    public final void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        if (!waitEnd) {
            flow.activity.bidMachineUnavailableAfterConnect = true;
        }
    }

    @Override
    public final void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
        // Reacts only if the stage marked its BidMachine ad as shown; the follow-up task runs 100
        // ms after the close.
        if (flow.activity.bidMachineShownAfterConnect) {
            new Handler().postDelayed(new HideAdViewTask(this), 100L);
        }
    }

    @Override
    public final void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
        // The same guard as on close, with a 500 ms delay after a failed show.
        if (flow.activity.bidMachineShownAfterConnect) {
            new Handler().postDelayed(new HideAdViewAltTask(this), 500L);
        }
    }

    /**
     * Impressions, clicks and expiry do not affect the after-connect stage.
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
