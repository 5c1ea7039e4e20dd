/*
 * ProgressPollTask posts this at step 101 when FairBid's after-connect price beats BidMachine's;
 * it shows the FairBid interstitial and ends the wait without first checking that the placement is
 * ready.
 */
package app.ads;

import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

public final class ShowInterstitialLossTask implements Runnable {
    public final ProgressPollTask poll;

    public ShowInterstitialLossTask(ProgressPollTask task) {
        this.poll = task;
    }

    public final void run() {
        this.poll.flow.activity.externalActivityOpened = true;
        // Removing prefKey stops the poll at its next run.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.poll.prefKey).commit();
        // Setting fyberShownAfterConnect lets InterstitialEventListener finish the connect when
        // this ad closes or fails to show.
        this.poll.flow.activity.fyberShownAfterConnect = true;
        this.poll.flow.activity.bidMachineShownAfterConnect = false;
        // BidMachine is told it lost only when a request exists and its price was positive.
        if (this.poll.requests[0] != null && this.poll.flow.activity.bidMachinePriceAfterConnect > 0.0d) {
            this.poll.requests[0].notifyMediationLoss();
        }
        Interstitial.show(this.poll.flow.activity.fyberPlacementIdAfterConnect, this.poll.flow.activity);
        // The connected screen is not set here; the listener's close or failure task sets it.
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.poll.flow.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
