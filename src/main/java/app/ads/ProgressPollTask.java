/*
 * Self-rescheduling poll that runs while the boolean preference named by prefKey is true; removing
 * that key is what stops it. Each run moves the wait progress bar one step until 100, spends one
 * more run at 101, then chooses which after-connect interstitial to show from the prices stored on
 * the activity. Separately, a counter triggers a periodic check that ends the flow when both
 * sources are unavailable, or schedules a show task early. The show tasks receive this object to
 * reach its requests, ads, prefKey and flow.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialRequest;

public final class ProgressPollTask implements Runnable {
    /**
     * One-element array used as a mutable run counter that counts toward limit and keeps its value
     * between runs.
     */
    public final int[] counter;
    public final AdFlow flow;
    /**
     * fyberEnabled and bmEnabled are used only in the early-show condition, where differing values
     * let a single nonzero price trigger a show.
     */
    public final boolean fyberEnabled;
    public final boolean bmEnabled;
    /**
     * One-element array holding the progress step from 0 to 101; the caller that passed it in sees
     * every change.
     */
    public final int[] progress;
    public final String prefKey;
    public final Handler handler;
    public final int delayMs;
    /**
     * One-element arrays whose slot 0 holds the BidMachine request and ad; show tasks read slot 0
     * when they run, so a value stored there later is still seen.
     */
    public final InterstitialRequest[] requests;
    public final InterstitialAd[] ads;
    public final int limit;

    /**
     * The parameter order differs from the field order: counts comes after the ads array, and the
     * two enabled flags come last.
     */
    public ProgressPollTask(AdFlow adFlow, String key, int[] steps, Handler handler, int delay, InterstitialRequest[] requestList, InterstitialAd[] adList, int[] counts, int limitValue, boolean fyberEnabled, boolean bmEnabled) {
        this.flow = adFlow;
        this.prefKey = key;
        this.progress = steps;
        this.handler = handler;
        this.delayMs = delay;
        this.requests = requestList;
        this.ads = adList;
        this.counter = counts;
        this.limit = limitValue;
        this.fyberEnabled = fyberEnabled;
        this.bmEnabled = bmEnabled;
    }

    public final void run() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
        // When the key is false or missing, the run does nothing and does not repost itself, so
        // the poll ends.
        if (preferences.getBoolean(this.prefKey, false)) {
            if (this.progress[0] < 100) {
                this.progress[0]++;
                this.flow.activity.waitProgressBar.setProgress(this.progress[0]);
                // Every step below 100 reposts the task after delayMs, so going from 0 to 100
                // takes 100 runs.
                this.handler.postDelayed(this, this.delayMs);
            } else if (this.progress[0] == 100) {
                // Step 100 only moves to 101 and reposts once more, which adds one more delay
                // before the decision at 101.
                this.progress[0]++;
                this.handler.postDelayed(this, this.delayMs);
            } else if (this.progress[0] == 101) {
                // At 101 the task does not repost itself. FairBid wins only with a strictly higher
                // price, for example 1.5 over 1.2; a tie goes to BidMachine if its price is
                // positive.
                if (this.flow.activity.fyberPriceAfterConnect > this.flow.activity.bidMachinePriceAfterConnect) {
                    new Handler().postDelayed(new ShowInterstitialLossTask(this), 100);
                } else if (this.flow.activity.bidMachinePriceAfterConnect > 0.0d) {
                    new Handler().postDelayed(new ShowInterstitialWinTask(this), 100);
                } else {
                    // When neither branch applies, for example when both prices are 0, the flow
                    // ends without an ad: the key is removed and the connected screen is shown.
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.prefKey).commit();
                    MainActivity.connectInProgress = false;
                    MainActivity.vpnConnected = true;
                    this.flow.activity.waitProgressLayout.setVisibility(View.GONE);
                    this.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
                }
            }
            // This branch is reached only if the counter already equals limit on entry; it resets
            // the counter and runs the same check as the else branch, but posts the non-retry
            // tasks. The check runs on every poll, including the run at step 101, so that run may
            // post two show tasks.
            if (this.counter[0] == this.limit) {
                this.counter[0] = 0;
                // When both sources are unavailable the flow ends at once, but the show check
                // below still runs afterwards.
                if (this.flow.activity.fyberUnavailableAfterConnect && this.flow.activity.bidMachineUnavailableAfterConnect) {
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.prefKey).commit();
                    MainActivity.connectInProgress = false;
                    MainActivity.vpnConnected = true;
                    this.flow.activity.waitProgressLayout.setVisibility(View.GONE);
                    this.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
                }
                // A show is scheduled when both prices are nonzero, or when at least one price is
                // nonzero and either fyberEnabled differs from bmEnabled or exactly one source is
                // unavailable.
                if ((this.flow.activity.fyberPriceAfterConnect != 0.0d && this.flow.activity.bidMachinePriceAfterConnect != 0.0d) || ((this.fyberEnabled != this.bmEnabled && (this.flow.activity.fyberPriceAfterConnect != 0.0d || this.flow.activity.bidMachinePriceAfterConnect != 0.0d)) || (this.flow.activity.fyberUnavailableAfterConnect != this.flow.activity.bidMachineUnavailableAfterConnect && (this.flow.activity.fyberPriceAfterConnect != 0.0d || this.flow.activity.bidMachinePriceAfterConnect != 0.0d)))) {
                    // Here a tie goes to FairBid, unlike the choice made at step 101.
                    if (this.flow.activity.fyberPriceAfterConnect >= this.flow.activity.bidMachinePriceAfterConnect) {
                        new Handler().postDelayed(new ShowLossIfReadyTask(this), 100);
                    } else {
                        new Handler().postDelayed(new ShowWinAfterResetTask(this), 100);
                    }
                }
            } else {
                // The counter wraps to 0 on reaching limit, so with limit 5 the check fires on
                // polls 5, 10, 15 and so on.
                // Count this poll first, then check whether the limit is reached
                if (++this.counter[0] == this.limit) {
                    this.counter[0] = 0;
                    if (this.flow.activity.fyberUnavailableAfterConnect && this.flow.activity.bidMachineUnavailableAfterConnect) {
                        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.prefKey).commit();
                        MainActivity.connectInProgress = false;
                        MainActivity.vpnConnected = true;
                        this.flow.activity.waitProgressLayout.setVisibility(View.GONE);
                        this.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
                    }
                    if ((this.flow.activity.fyberPriceAfterConnect != 0.0d && this.flow.activity.bidMachinePriceAfterConnect != 0.0d) || ((this.fyberEnabled != this.bmEnabled && (this.flow.activity.fyberPriceAfterConnect != 0.0d || this.flow.activity.bidMachinePriceAfterConnect != 0.0d)) || (this.flow.activity.fyberUnavailableAfterConnect != this.flow.activity.bidMachineUnavailableAfterConnect && (this.flow.activity.fyberPriceAfterConnect != 0.0d || this.flow.activity.bidMachinePriceAfterConnect != 0.0d)))) {
                        if (this.flow.activity.fyberPriceAfterConnect >= this.flow.activity.bidMachinePriceAfterConnect) {
                            // These retry tasks behave like the ones above: the FairBid task shows
                            // only if its placement is ready, and the BidMachine task ends the
                            // wait even without an ad.
                            new Handler().postDelayed(new ShowLossIfReadyRetryTask(this), 100);
                        } else {
                            new Handler().postDelayed(new ShowWinAfterResetRetryTask(this), 100);
                        }
                    }
                }
            }
        }
    }
}
