/*
 * Receives FairBid interstitial callbacks and routes each one by the activity's adStage string
 * (beforConnect, afterConnect or beforeDisConnect). Availability callbacks store the placement's
 * net payout, scaled by 1000, in that stage's price field, or mark the network unavailable.
 * AdPollingRunnable compares the disconnect-stage values against BidMachine. Hide and show-failure
 * callbacks post a runnable that either finishes connecting or disconnects, but only when the
 * activity flag says this network's ad was the one shown. waitEnd stops unavailability from being
 * recorded.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class InterstitialStateListener implements InterstitialListener {
    public final AdsHost outer;
    /**
     * When true, onUnavailable leaves all three stage unavailability flags untouched.
     */
    public final boolean waitEnd;

    public InterstitialStateListener(AdsHost adsHost, boolean waitEnd) {
        this.outer = adsHost;
        this.waitEnd = waitEnd;
    }
    @Override
    public final void onAvailable(String placementId) {
        AdsHost adsHost = this.outer;
        // Stage strings must match exactly, including the spelling beforConnect; a stage matching
        // none of the three leaves every field unchanged.
        if (adsHost.activity.adStage.equals("beforConnect")) {
            // Net payout times 1000; for example, a payout of 0.0025 is stored as 2.5.
            double netPayout = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0d;
            adsHost.activity.fyberPrice = netPayout;
            double bidMachinePrice = adsHost.activity.bidMachinePrice;
            // Progress switches to 15 ms steps once bidMachinePrice and this price are both
            // nonzero, or bidMachineUnavailable is set.
            if ((bidMachinePrice != 0.0d && netPayout != 0.0d) || adsHost.activity.bidMachineUnavailable) {
                adsHost.activity.progressStepDelay = 15L;
                return;
            }
            return;
        }
        if (adsHost.activity.adStage.equals("afterConnect")) {
            // Same scaling for the after-connect ad; this stage sets no step delay.
            adsHost.activity.fyberPriceAfterConnect = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0d;
            return;
        }
        if (adsHost.activity.adStage.equals("beforeDisConnect")) {
            // This is the FairBid price that AdPollingRunnable weighs against
            // bidMachineDisconnectPrice.
            adsHost.activity.fairBidDisconnectPrice = Interstitial.getImpressionData(placementId).getNetPayout() * 1000.0d;
        }
    }
    @Override
    public final void onClick(String placementId) {
    }
    @Override
    public final void onHide(String placementId) {
        AdsHost adsHost = this.outer;
        // A hide in the before-connect stage triggers nothing.
        if (adsHost.activity.adStage.equals("beforConnect")) {
            return;
        }
        if (adsHost.activity.adStage.equals("afterConnect")) {
            // Acts only if FairBid's ad was the one shown after connect; otherwise nothing
            // happens.
            if (adsHost.activity.fyberShownAfterConnect) {
                new Handler().postDelayed(new ConnectedHideRunnable(this), 100L);
                return;
            }
            return;
        }
        // Goes on only in the disconnect stage and only if a ShowFairBid runnable marked FairBid's
        // ad as shown. The BidMachine show runnables clear that flag, so their flow never
        // disconnects here.
        if (!adsHost.activity.adStage.equals("beforeDisConnect") || !adsHost.activity.fairBidDisconnectAdShown) {
            return;
        }
        new Handler().postDelayed(new HideBannerRetryRunnable(this), 100L);
    }
    @Override
    public final void onRequestStart(String placementId, String requestId) {
    }
    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
        AdsHost adsHost = this.outer;
        if (adsHost.activity.adStage.equals("beforConnect")) {
            return;
        }
        if (adsHost.activity.adStage.equals("afterConnect")) {
            // Once the ad is on screen, the wait overlay is hidden in both later stages; before
            // connect, nothing changes.
            adsHost.activity.waitProgressLayout.setVisibility(View.GONE);
        } else if (adsHost.activity.adStage.equals("beforeDisConnect")) {
            adsHost.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
        AdsHost adsHost = this.outer;
        // Exceptions, such as the one from a null adStage, are printed and swallowed.
        try {
            if (adsHost.activity.adStage.equals("beforConnect")) {
                return;
            }
            if (adsHost.activity.adStage.equals("afterConnect")) {
                if (adsHost.activity.fyberShownAfterConnect) {
                    // Waits 500 ms, longer than the 100 ms used after a normal hide.
                    new Handler().postDelayed(new FailedConnectedHideRunnable(this), 500L);
                }
            } else if (adsHost.activity.adStage.equals("beforeDisConnect") && adsHost.activity.fairBidDisconnectAdShown) {
                new Handler().postDelayed(new FailedHideBannerRetryRunnable(this), 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onUnavailable(String placementId) {
        AdsHost adsHost = this.outer;
        if (adsHost.activity.adStage.equals("beforConnect")) {
            // With waitEnd set, unavailability is not recorded in any stage.
            if (!this.waitEnd) {
                adsHost.activity.fyberUnavailable = true;
            }
            // fyberUnavailable may already be set earlier, so the speed-up can occur even when
            // waitEnd is true.
            if (adsHost.activity.bidMachineUnavailable && adsHost.activity.fyberUnavailable) {
                adsHost.activity.progressStepDelay = 15L;
                return;
            }
            return;
        }
        if (adsHost.activity.adStage.equals("afterConnect")) {
            if (!this.waitEnd) {
                adsHost.activity.fyberUnavailableAfterConnect = true;
            }
        } else {
            // Stages other than the three named are ignored.
            if (!adsHost.activity.adStage.equals("beforeDisConnect")) {
                return;
            }
            if (!this.waitEnd) {
                // AdPollingRunnable disconnects at its next check once this flag and
                // bidMachineDisconnectUnavailable are both true.
                adsHost.activity.fairBidDisconnectUnavailable = true;
            }
        }
    }
}
