/*
 * Runs a wait screen that fills a progress bar and then picks which of two ad networks shows an
 * interstitial before the app disconnects. Each run first reads a boolean preference stored under
 * key. While that flag is true the runnable reposts itself on handler, and removing it ends
 * polling. The disconnect paths here remove it, and so do the show runnables when they go ahead.
 * Progress and counter are one-element arrays shared with the code that built the runnable. The
 * prices and unavailability flags it compares are activity fields that the FairBid listener and
 * other code fill in while it runs.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainApplication;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialRequest;

public final class AdPollingRunnable implements Runnable {
    public final AdsHost outer;
    /**
     * Name of the preference flag; any run that finds it missing or false returns at once without
     * reposting.
     */
    public final String key;
    /**
     * One-element array holding the current step from 0 to 101. Steps up to 100 drive the bar, and
     * 101 triggers the final choice.
     */
    public final int[] progress;
    public final Handler handler;
    /**
     * Milliseconds between reposts of this runnable on handler.
     */
    public final int delay;
    /**
     * Only index 0 is read, by the BidMachine show runnables. They show ads[0] when it is non-null
     * and report the auction result on requests[0].
     */
    public final InterstitialRequest[] requests;
    public final InterstitialAd[] ads;
    /**
     * One-element array counting runs since the last availability check; it goes back to 0 each
     * time it reaches limit.
     */
    public final int[] counter;
    /**
     * Runs between checks. For example, with limit 5 and counter at 0, four runs raise it to 4,
     * and the fifth reaches 5, resets it and checks. A limit of 0 makes every run check.
     */
    public final int limit;
    /**
     * Compared with bmEnabled: when exactly one network is enabled, a single nonzero price is
     * enough to show an ad early.
     */
    public final boolean fyberEnabled;
    public final boolean bmEnabled;

    public AdPollingRunnable(AdsHost adsHost, String key, int[] progress, Handler handler, int delay, InterstitialRequest[] requests, InterstitialAd[] ads, int[] counter, int limit, boolean fyberEnabled, boolean bmEnabled) {
        this.outer = adsHost;
        this.key = key;
        this.progress = progress;
        this.handler = handler;
        this.delay = delay;
        this.requests = requests;
        this.ads = ads;
        this.counter = counter;
        this.limit = limit;
        this.fyberEnabled = fyberEnabled;
        this.bmEnabled = bmEnabled;
    }
    @Override
    public final void run() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext);
        if (preferences.getBoolean(this.key, false)) {
            int step = this.progress[0];
            if (step < 100) {
                step++;
                this.progress[0] = step;
                // Steps 1 to 100 are also pushed to the bar. With delay 30, for example, the bar
                // fills in roughly three seconds.
                this.outer.activity.waitProgressBar.setProgress(step);
                this.handler.postDelayed(this, this.delay);
            } else if (step == 100) {
                // Step 100 becomes 101 without touching the bar, which gives one more delay before
                // the final choice.
                step++;
                this.progress[0] = step;
                this.handler.postDelayed(this, this.delay);
            } else if (step == 101) {
                // progress finished: show the ad with the higher price, or disconnect if none is loaded
                double fairBidPrice = this.outer.activity.fairBidDisconnectPrice;
                // Step 101 is never reposted, so this is the last tick of the progress loop.
                double bidMachinePrice = this.outer.activity.bidMachineDisconnectPrice;
                // FairBid wins only with a strictly higher price. A tie goes to the BidMachine
                // test: 2.0 against 2.0 shows BidMachine, and 0 against 0 disconnects.
                if (fairBidPrice > bidMachinePrice) {
                    new Handler().postDelayed(new ShowFairBidLossRunnable(this), 100L);
                } else if (bidMachinePrice > 0.0d) {
                    new Handler().postDelayed(new ShowBidMachineWinRunnable(this), 100L);
                } else {
                    // With no priced ad, the flag is cleared, the overlay hidden and the activity
                    // disconnected without showing anything.
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.key).commit();
                    this.outer.activity.waitProgressLayout.setVisibility(View.GONE);
                    this.outer.activity.disconnect();
                    return;
                }
            }
            // every `limit` runs check whether an ad can already be shown
            int count = this.counter[0];
            if (count == this.limit) {
                // The entry check fires only when counter already equals limit, for example with a
                // limit of 0.
                this.counter[0] = 0;
                // With both networks unavailable this disconnects and ends the run.
                if (this.outer.activity.fairBidDisconnectUnavailable && this.outer.activity.bidMachineDisconnectUnavailable) {
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.key).commit();
                    this.outer.activity.waitProgressLayout.setVisibility(View.GONE);
                    this.outer.activity.disconnect();
                    return;
                }
                double fairBidPrice = this.outer.activity.fairBidDisconnectPrice;
                // An ad is shown early if both prices are nonzero, or if at least one is nonzero
                // and either exactly one network is enabled or exactly one is unavailable. For
                // example, FairBid 1.5 and BidMachine 0, with only BidMachine unavailable, shows
                // FairBid.
                if (fairBidPrice != 0.0d && this.outer.activity.bidMachineDisconnectPrice != 0.0d
                        || this.fyberEnabled != this.bmEnabled && (fairBidPrice != 0.0d || this.outer.activity.bidMachineDisconnectPrice != 0.0d)
                        || this.outer.activity.fairBidDisconnectUnavailable != this.outer.activity.bidMachineDisconnectUnavailable && (fairBidPrice != 0.0d || this.outer.activity.bidMachineDisconnectPrice != 0.0d)) {
                    // Ties go to FairBid here, unlike the step-101 choice, where a tie goes to
                    // BidMachine.
                    if (fairBidPrice >= this.outer.activity.bidMachineDisconnectPrice) {
                        // The FairBid runnable first checks that the placement is available. If it
                        // is not, nothing is shown and the key stays set.
                        new Handler().postDelayed(new ShowFairBidReadyLossRunnable(this), 100L);
                    } else {
                        new Handler().postDelayed(new ShowBidMachineWinLateRunnable(this), 100L);
                    }
                }
            } else {
                count++;
                this.counter[0] = count;
                // Same check as above, reached when the increment hits limit; the show runnables
                // posted here have the same code as the pair above.
                if (count == this.limit) {
                    this.counter[0] = 0;
                    if (this.outer.activity.fairBidDisconnectUnavailable && this.outer.activity.bidMachineDisconnectUnavailable) {
                        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(this.key).commit();
                        this.outer.activity.waitProgressLayout.setVisibility(View.GONE);
                        this.outer.activity.disconnect();
                        return;
                    }
                    double fairBidPrice = this.outer.activity.fairBidDisconnectPrice;
                    if (fairBidPrice != 0.0d && this.outer.activity.bidMachineDisconnectPrice != 0.0d
                            || this.fyberEnabled != this.bmEnabled && (fairBidPrice != 0.0d || this.outer.activity.bidMachineDisconnectPrice != 0.0d)
                            || this.outer.activity.fairBidDisconnectUnavailable != this.outer.activity.bidMachineDisconnectUnavailable && (fairBidPrice != 0.0d || this.outer.activity.bidMachineDisconnectPrice != 0.0d)) {
                        if (fairBidPrice >= this.outer.activity.bidMachineDisconnectPrice) {
                            new Handler().postDelayed(new ShowFairBidReadyRunnable(this), 100L);
                        } else {
                            new Handler().postDelayed(new ShowBidMachineLateRunnable(this), 100L);
                        }
                    }
                }
            }
        }
    }
}
