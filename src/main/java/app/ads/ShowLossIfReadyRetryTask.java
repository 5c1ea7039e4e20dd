/*
 * The periodic check posts this, on the branch where the counter was just incremented, when
 * FairBid's after-connect price is at least BidMachine's; it shows the FairBid ad only if its
 * placement is ready.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

public final class ShowLossIfReadyRetryTask implements Runnable {
    public final ProgressPollTask poll;

    public ShowLossIfReadyRetryTask(ProgressPollTask task) {
        this.poll = task;
    }

    public final void run() {
        // If the placement is not ready nothing changes, so the key stays set and the poll, if
        // still rescheduling, can try again at its next check.
        if (Interstitial.isAvailable(this.poll.flow.activity.fyberPlacementIdAfterConnect)) {
            this.poll.flow.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.poll.prefKey).commit();
            // The shown flag lets the listener's close or failure task set the connected screen,
            // which this task does not do.
            this.poll.flow.activity.fyberShownAfterConnect = true;
            this.poll.flow.activity.bidMachineShownAfterConnect = false;
            // A loss is reported only to an existing request whose price was positive.
            if (this.poll.requests[0] != null && this.poll.flow.activity.bidMachinePriceAfterConnect > 0.0d) {
                this.poll.requests[0].notifyMediationLoss();
            }
            Interstitial.show(this.poll.flow.activity.fyberPlacementIdAfterConnect, this.poll.flow.activity);
            MainActivity.connectInProgress = false;
            MainActivity.vpnConnected = true;
            this.poll.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
}
