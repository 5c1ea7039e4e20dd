/*
 * The periodic check posts this when the counter already equals limit on entry and FairBid's price
 * is at least BidMachine's; it shows FairBid only when the placement reports itself available.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

public final class ShowLossIfReadyTask implements Runnable {
    public final ProgressPollTask poll;

    public ShowLossIfReadyTask(ProgressPollTask task) {
        this.poll = task;
    }

    public final void run() {
        // When the placement is unavailable the run is a no-op: the key, the flags and the overlay
        // all stay as they were.
        if (Interstitial.isAvailable(this.poll.flow.activity.fyberPlacementIdAfterConnect)) {
            this.poll.flow.activity.externalActivityOpened = true;
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.poll.prefKey).commit();
            // This flag makes InterstitialEventListener post the task that sets the connected
            // screen once the ad closes or fails.
            this.poll.flow.activity.fyberShownAfterConnect = true;
            this.poll.flow.activity.bidMachineShownAfterConnect = false;
            // The loss notice is skipped when BidMachine had no positive price or no request.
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
