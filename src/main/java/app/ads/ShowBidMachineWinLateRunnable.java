/*
 * Same steps as ShowBidMachineLateRunnable. The external-activity flag and key removal happen
 * unconditionally, so polling ends even when ads[0] is null. The win flags, win notice and show
 * happen only when an ad is loaded, and the overlay is always hidden.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowBidMachineWinLateRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowBidMachineWinLateRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        adPollingRunnable.outer.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(adPollingRunnable.key).commit();
        if (adPollingRunnable.ads[0] != null) {
            // Clearing the FairBid flag keeps the FairBid listener's hide and failure callbacks
            // from disconnecting for this ad.
            adPollingRunnable.outer.activity.fairBidDisconnectAdShown = false;
            adPollingRunnable.outer.activity.bidMachineDisconnectAdShown = true;
            AdRequest adRequest = adPollingRunnable.requests[0];
            if (adRequest != null) {
                adRequest.notifyMediationWin();
            }
            adPollingRunnable.ads[0].show();
        }
        adPollingRunnable.outer.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
