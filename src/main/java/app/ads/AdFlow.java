/*
 * Runs the after-connect ad auction. run clears the stage's prices and flags on MainActivity and
 * reads both networks' ids from AppConfig.data. It then starts whichever networks are configured
 * and hands the shared request and ad slots to ProgressPollTask on a Handler of the current
 * thread. BidMachine loads through LoadTask, either at once with FlowAdListener or after
 * initialization through InitCallback with InterstitialShowHost, while FairBid reports to
 * InterstitialEventListener. If nothing is configured or any step throws, run marks the VPN
 * connected itself.
 */
package app.ads;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.Interstitial;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import config.AppConfig;

import io.bidmachine.BidMachine;
import io.bidmachine.InitializationCallback;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialRequest;

import org.json.JSONObject;

/**
 * The after-connect interstitial stage, posted by MainActivity.startConnecting while the wait
 * overlay shows: FairBid and BidMachine bid for placement "dft_full_ac" / "bid_full_ac", and
 * ProgressPollTask shows the winner. With neither network configured the connection completes at
 * once.
 */
public final class AdFlow implements Runnable {
    public final MainActivity activity;

    public AdFlow(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Clears the previous auction's prices, shown flags and unavailable flags, so that a bid
        // or show left over from an earlier connect cannot decide this one.
        activity.adStage = "afterConnect";
        activity.fyberPriceAfterConnect = 0.0d;
        activity.bidMachinePriceAfterConnect = 0.0d;
        activity.fyberShownAfterConnect = false;
        activity.bidMachineShownAfterConnect = false;
        activity.fyberUnavailableAfterConnect = false;
        activity.bidMachineUnavailableAfterConnect = false;
        try {
            // A missing key or a value of the wrong type here throws JSONException. The catch
            // below then ends in the connected state with no ad shown.
            JSONObject data = AppConfig.data;
            String appId = data.getString("dft_appid");
            activity.fyberPlacementIdAfterConnect = data.getString("dft_full_ac");
            String bidSourceId = data.getString("bid_sourceid");
            String bidPlacement = data.getString("bid_full_ac");
            // A network counts as configured only when both of its ids are longer than one
            // character, so an empty or single-character value turns it off.
            boolean fyberEnabled = activity.fyberPlacementIdAfterConnect.length() > 1 && appId.length() > 1;
            boolean bmEnabled = bidSourceId.length() > 1 && bidPlacement.length() > 1;
            if (fyberEnabled || bmEnabled) {
                int waitTime = data.getInt("dft_waittime");
                // A dft_waittime of 0 throws ArithmeticException here, which also takes the no-ad
                // path. Example: a wait time of 5000 gives limit 20 and a step of 50 (waitTime /
                // 100); both go to ProgressPollTask.
                int limit = 100000 / waitTime;
                boolean dftWaitEnd = data.getBoolean("dft_wait_end");
                boolean bidWaitEnd = data.getBoolean("bid_wait_end");
                double priceFloor = data.getDouble("bid_price_floor");
                // A fresh key is made for each run and saved as true with commit, which writes
                // before it returns. The same key is passed to the poll task.
                String key = "check" + System.currentTimeMillis();
                MainActivity.blockedPrefKey = key;
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().putBoolean(key, true).commit();
                // One-element arrays give LoadTask a slot to fill later, while ProgressPollTask
                // holds the very same arrays.
                InterstitialRequest[] requests = {null};
                InterstitialAd[] ads = {null};
                if (bmEnabled) {
                    InitCallback init = new InitCallback(this, priceFloor, bidPlacement, bidWaitEnd, requests, ads);
                    // The first use initializes BidMachine and loads from InitCallback; when
                    // BidMachine is already initialized, the load starts at once with
                    // FlowAdListener.
                    if (!BidMachine.isInitialized()) {
                        BidMachine.initialize(MainApplication.appContext, bidSourceId, init);
                    } else {
                        new LoadTask(init).load(new FlowAdListener(this, bidWaitEnd));
                    }
                }
                if (fyberEnabled) {
                    if (!FairBid.hasStarted()) {
                        FairBid.configureForAppId(appId).start(activity);
                    }
                    if (data.getBoolean("dft_full_autorequest")) Interstitial.enableAutoRequesting(activity.fyberPlacementIdAfterConnect);
                    else Interstitial.disableAutoRequesting(activity.fyberPlacementIdAfterConnect);
                    Interstitial.request(activity.fyberPlacementIdAfterConnect);
                    Interstitial.setInterstitialListener(new InterstitialEventListener(this, dftWaitEnd));
                }
                // new Handler() binds to the calling thread's Looper, so run has to execute on a
                // Looper thread.
                Handler handler = new Handler();
                handler.post(new ProgressPollTask(this, key, new int[]{1}, handler, waitTime / 100, requests, ads, new int[]{1}, limit, fyberEnabled, bmEnabled));
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Fallback for when no network is configured or setup threw: the connection is completed
        // directly, without an ad.
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        activity.waitProgressLayout.setVisibility(View.GONE);
        activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }

    /** BidMachine init callback of this stage: loads the interstitial 200 ms after init. */
    public static final class InitCallback implements InitializationCallback {
        public final AdFlow outer;
        public final double priceFloor;
        public final String placementId;
        public final boolean waitEnd;
        public final InterstitialRequest[] requests;
        public final InterstitialAd[] ads;

        public InitCallback(AdFlow flow, double priceFloor, String placementId, boolean waitEnd, InterstitialRequest[] requests, InterstitialAd[] ads) {
            this.outer = flow;
            this.priceFloor = priceFloor;
            this.placementId = placementId;
            this.waitEnd = waitEnd;
            this.requests = requests;
            this.ads = ads;
        }

        @Override
        public final void onInitialized() {
            // The 200 ms delay puts the load after initialization returns, on a Handler of the
            // thread that delivers this callback.
            new Handler().postDelayed(new LoadTask(this), 200L);
        }
    }

    /** Builds the request (with the floor when positive) and loads the ad into slot 0. */
    public static final class LoadTask implements Runnable {
        public final InitCallback outer;

        public LoadTask(InitCallback init) {
            this.outer = init;
        }

        @Override
        public final void run() {
            load(new InterstitialShowHost(this));
        }

        /**
         * Both load paths share this method and differ only in the listener. The listener is set
         * before load so that the load results reach it.
         */
        final void load(io.bidmachine.interstitial.InterstitialListener listener) {
            InterstitialRequest.Builder builder = new InterstitialRequest.Builder().setPlacementId(outer.placementId);
            // A floor of 0 or below sends the request with no price-floor params.
            if (outer.priceFloor > 0.0d) {
                builder.setPriceFloorParams(new PriceFloorParams().addPriceFloor(outer.priceFloor));
            }
            outer.requests[0] = builder.build();
            outer.ads[0] = new InterstitialAd(MainApplication.appContext);
            outer.ads[0].setListener(listener);
            outer.ads[0].load(outer.requests[0]);
        }
    }
}
