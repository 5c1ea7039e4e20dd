/*
 * Shows the FairBid disconnect interstitial after a periodic check picks FairBid, but only if the
 * placement is still available. When it is, this clears the polling key, flags FairBid as the
 * shown ad and reports a loss to BidMachine when BidMachine had a positive price. Then it shows
 * the placement and hides the overlay.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowFairBidReadyLossRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowFairBidReadyLossRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        // When the placement is not available, nothing changes and the key stays set, so a later
        // check can try again.
        if (Interstitial.isAvailable(adPollingRunnable.outer.activity.fairBidDisconnectPlacementId)) {
            adPollingRunnable.outer.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(adPollingRunnable.key).commit();
            adPollingRunnable.outer.activity.fairBidDisconnectAdShown = true;
            adPollingRunnable.outer.activity.bidMachineDisconnectAdShown = false;
            AdRequest adRequest = adPollingRunnable.requests[0];
            if (adRequest != null && adPollingRunnable.outer.activity.bidMachineDisconnectPrice > 0.0d) {
                adRequest.notifyMediationLoss();
            }
            Interstitial.show(adPollingRunnable.outer.activity.fairBidDisconnectPlacementId, adPollingRunnable.outer.activity);
            adPollingRunnable.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
}
