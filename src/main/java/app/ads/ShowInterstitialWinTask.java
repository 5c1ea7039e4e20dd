/*
 * ProgressPollTask posts this at step 101 when BidMachine's after-connect price is positive and
 * not below FairBid's; it shows the BidMachine ad and ends the wait.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

public final class ShowInterstitialWinTask implements Runnable {
    public final ProgressPollTask poll;

    public ShowInterstitialWinTask(ProgressPollTask task) {
        this.poll = task;
    }

    public final void run() {
        // With no ad in slot 0 the task does nothing, so the key stays set and the overlay stays
        // visible.
        if (this.poll.ads[0] != null) {
            this.poll.flow.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.poll.prefKey).commit();
            this.poll.flow.activity.fyberShownAfterConnect = false;
            this.poll.flow.activity.bidMachineShownAfterConnect = true;
            if (this.poll.requests[0] != null) {
                // The win is reported to the request before the ad is shown.
                this.poll.requests[0].notifyMediationWin();
            }
            this.poll.ads[0].show();
            MainActivity.connectInProgress = false;
            MainActivity.vpnConnected = true;
            this.poll.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
}
