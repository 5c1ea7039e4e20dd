/*
 * Receives FairBid interstitial callbacks and acts according to the activity's adStage string: it
 * stores prices and unavailable flags on the activity, or finishes the pending connect or
 * disconnect. Three stage values are handled: beforConnect, afterConnect and beforeDisConnect;
 * with any other value no callback changes the activity. Closing an ad, or failing to show one,
 * hands control to posted Runnables that hold this listener and reach the activity through flow.
 * The poll and show tasks read the prices and flags stored here.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class InterstitialEventListener implements InterstitialListener {
    /**
     * When true, onUnavailable records no unavailable flag in any stage; no other callback reads
     * this field.
     */
    public final boolean waitEnd;
    public final AdFlow flow;

    @Override
    public final void onAvailable(String placement) {
        Interstitial.getImpressionData(placement);
        if (this.flow.activity.adStage.equals("beforConnect")) {
            // Net payout is scaled by 1000 before it is stored, so a payout of 0.0015 becomes 1.5;
            // the other two stages use the same scaling.
            this.flow.activity.fyberPrice = Interstitial.getImpressionData(placement).getNetPayout() * 1000.0d;
            // The step delay becomes 15 once both before-connect prices are nonzero, for example
            // BidMachine 1.2 and FairBid 0.8, or once BidMachine is already marked unavailable.
            if ((this.flow.activity.bidMachinePrice != 0.0d && this.flow.activity.fyberPrice != 0.0d) || this.flow.activity.bidMachineUnavailable) {
                this.flow.activity.progressStepDelay = 15L;
            }
        } else if (this.flow.activity.adStage.equals("afterConnect")) {
            this.flow.activity.fyberPriceAfterConnect = Interstitial.getImpressionData(placement).getNetPayout() * 1000.0d;
        } else if (this.flow.activity.adStage.equals("beforeDisConnect")) {
            this.flow.activity.fairBidDisconnectPrice = Interstitial.getImpressionData(placement).getNetPayout() * 1000.0d;
        }
    }

    @Override
    public final void onClick(String placement) {
    }

    public InterstitialEventListener(AdFlow adFlow, boolean waitEnd) {
        this.flow = adFlow;
        this.waitEnd = waitEnd;
    }

    @Override
    public final void onHide(String placement) {
        if (!this.flow.activity.adStage.equals("beforConnect")) {
            if (this.flow.activity.adStage.equals("afterConnect")) {
                // This acts only when a show task marked FairBid as the ad shown after connecting;
                // otherwise closing the ad finishes nothing here.
                if (this.flow.activity.fyberShownAfterConnect) {
                    new Handler().postDelayed(new HideResetTask(this), 100);
                }
            } else if (this.flow.activity.adStage.equals("beforeDisConnect") && this.flow.activity.fairBidDisconnectAdShown) {
                new Handler().postDelayed(new HideRestartTask(this), 100);
            }
        }
    }

    @Override
    public final void onRequestStart(String placement, String adUnit) {
    }

    @Override
    public final void onShow(String placement, ImpressionData data) {
        if (!this.flow.activity.adStage.equals("beforConnect")) {
            if (this.flow.activity.adStage.equals("afterConnect")) {
                // Once the ad is on screen, the wait overlay is hidden in both later stages;
                // before connecting, a show changes nothing.
                this.flow.activity.waitProgressLayout.setVisibility(View.GONE);
            } else if (this.flow.activity.adStage.equals("beforeDisConnect")) {
                this.flow.activity.waitProgressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onShowFailure(String placement, ImpressionData data) {
        // Exceptions raised while checking the stage or posting a task are printed and dropped.
        try {
            if (!this.flow.activity.adStage.equals("beforConnect")) {
                if (this.flow.activity.adStage.equals("afterConnect")) {
                    if (this.flow.activity.fyberShownAfterConnect) {
                        // A failed show finishes the flow the same way a close does, but after 500
                        // ms instead of 100.
                        new Handler().postDelayed(new ShowFailureResetTask(this), 500);
                    }
                } else if (this.flow.activity.adStage.equals("beforeDisConnect") && this.flow.activity.fairBidDisconnectAdShown) {
                    new Handler().postDelayed(new ShowFailureRestartTask(this), 500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true waitEnd suppresses every unavailable marker. Before connecting, the step delay is
     * shortened only once the other bid load has failed and this wait has ended.
     */
    @Override
    public final void onUnavailable(String placement) {
        if (this.flow.activity.adStage.equals("beforConnect")) {
            if (!this.waitEnd) {
                this.flow.activity.fyberUnavailable = true;
            }
            // The check reads the stored flags, so a fyberUnavailable set by an earlier call
            // counts here too.
            if (this.flow.activity.bidMachineUnavailable && this.flow.activity.fyberUnavailable) {
                this.flow.activity.progressStepDelay = 15L;
            }
        } else if (this.flow.activity.adStage.equals("afterConnect")) {
            if (!this.waitEnd) {
                this.flow.activity.fyberUnavailableAfterConnect = true;
            }
        } else if (this.flow.activity.adStage.equals("beforeDisConnect") && !this.waitEnd) {
            this.flow.activity.fairBidDisconnectUnavailable = true;
        }
    }
}
