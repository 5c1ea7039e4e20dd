/*
 * Shows the loaded BidMachine interstitial for an AdPollingRunnable. It marks an external activity
 * as opened and removes the polling key first, so polling stops even when no ad is loaded. With
 * ads[0] present, it flags BidMachine as the disconnect ad shown, reports a mediation win on
 * requests[0] if one exists, and shows the ad. The wait overlay is hidden either way.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainApplication;

import io.bidmachine.AdRequest;

public final class ShowBidMachineLateRunnable implements Runnable {
    public final AdPollingRunnable outer;

    public ShowBidMachineLateRunnable(AdPollingRunnable adPollingRunnable) {
        this.outer = adPollingRunnable;
    }
    @Override
    public final void run() {
        AdPollingRunnable adPollingRunnable = this.outer;
        adPollingRunnable.outer.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(adPollingRunnable.key).commit();
        if (adPollingRunnable.ads[0] != null) {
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
