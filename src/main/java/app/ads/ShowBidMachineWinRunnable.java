/*
 * Posted when the progress loop ends with BidMachine's price ahead. Every step, including clearing
 * the polling key and hiding the overlay, happens only when ads[0] is non-null. With no ad loaded
 * it does nothing and leaves the key set.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowBidMachineWinRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowBidMachineWinRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        if (adPollingRunnable.ads[0] != null) {
            adPollingRunnable.outer.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(adPollingRunnable.key).commit();
            adPollingRunnable.outer.activity.fairBidDisconnectAdShown = false;
            adPollingRunnable.outer.activity.bidMachineDisconnectAdShown = true;
            // The win notice is sent only when a request object exists; the ad is shown either
            // way.
            AdRequest adRequest = adPollingRunnable.requests[0];
            if (adRequest != null) {
                adRequest.notifyMediationWin();
            }
            adPollingRunnable.ads[0].show();
            adPollingRunnable.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
}
