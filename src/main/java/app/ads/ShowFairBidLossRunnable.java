/*
 * Shows the FairBid disconnect interstitial without checking availability, once the progress loop
 * ends with FairBid's price ahead. It clears the polling key and marks FairBid as the shown ad, so
 * FairBid's hide and failure callbacks disconnect afterwards. It then tells the BidMachine request
 * it lost, shows the placement and hides the overlay.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowFairBidLossRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowFairBidLossRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        adPollingRunnable.outer.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(adPollingRunnable.key).commit();
        adPollingRunnable.outer.activity.fairBidDisconnectAdShown = true;
        adPollingRunnable.outer.activity.bidMachineDisconnectAdShown = false;
        AdRequest adRequest = adPollingRunnable.requests[0];
        // The loss is reported only if BidMachine actually bid; with a price of 0 no notice is
        // sent.
        if (adRequest != null && adPollingRunnable.outer.activity.bidMachineDisconnectPrice > 0.0d) {
            adRequest.notifyMediationLoss();
        }
        Interstitial.show(adPollingRunnable.outer.activity.fairBidDisconnectPlacementId, adPollingRunnable.outer.activity);
        adPollingRunnable.outer.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
