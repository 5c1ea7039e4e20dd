/*
 * The periodic check posts this, when the counter already equals limit on entry, if BidMachine's
 * price beats FairBid's; the poll key is removed and the wait ends whether or not an ad exists.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

public final class ShowWinAfterResetTask implements Runnable {
    public final ProgressPollTask poll;

    public ShowWinAfterResetTask(ProgressPollTask task) {
        this.poll = task;
    }

    public final void run() {
        this.poll.flow.activity.externalActivityOpened = true;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.poll.prefKey).commit();
        // The shown flags and the win notice apply only when slot 0 holds an ad.
        if (this.poll.ads[0] != null) {
            this.poll.flow.activity.fyberShownAfterConnect = false;
            this.poll.flow.activity.bidMachineShownAfterConnect = true;
            if (this.poll.requests[0] != null) {
                this.poll.requests[0].notifyMediationWin();
            }
            this.poll.ads[0].show();
        }
        // This task does not set the connected screen; it only clears the in-progress flag, marks
        // the VPN connected and hides the overlay.
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.poll.flow.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
