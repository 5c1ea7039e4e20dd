/*
 * Same code as ShowFairBidReadyLossRunnable. If the FairBid disconnect placement is available, it
 * stops polling by removing the key, flags FairBid as shown so its hide callback disconnects,
 * reports a BidMachine loss if BidMachine bid, then shows the ad and hides the overlay.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowFairBidReadyRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowFairBidReadyRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        // An unavailable placement leaves every flag and the key as they were.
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
