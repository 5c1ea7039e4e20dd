/*
 * Exercises the interstitial and rewarded auctions between FairBid and BidMachine through
 * MainActivity's buttons and runnables on a looper that the tests advance by hand. Each test
 * writes per-stage placement ids into AppConfig.data, fills either network at a chosen price, and
 * then steps the main looper so the wait, the decision and the connect or disconnect all play out.
 * FairBid fill prices are compared after scaling by 1000 (0.003 shows up as 3.0), so the chosen
 * pairs set which network wins or ties. Static MainActivity flags and the super-mode preference
 * carry over between tests, so setUp resets them after every launch.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import app.ads.ReconnectRunnable;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;
import config.PrefsHelper;

import io.bidmachine.BidMachine;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import secure.stone.free.vpn.R;

/**
 * The ad stages and the boost through MainActivity's controls and classes, with the FairBid and
 * BidMachine stand-ins filled by the tests themselves, and the auction rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStagesTest {
    /**
     * Static, so it keeps counting across test instances and each configure call gets ids that no
     * earlier test has filled.
     */
    private static int run;
    private MainActivity activity;
    private String fb;
    private String bm;

    @Before
    public void setUp() throws Exception {
        // The server and config reset must come before the launch, because start waits on data
        // fetched from that server.
        AppHost.startServer();
        activity = AppHost.start();
        // These flags are static or stored in preferences, so a previous test's values would
        // otherwise leak in.
        MainActivity.connectInProgress = false;
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "false");
    }

    @After
    public void tearDown() {
        // The server is started afresh in every setUp, so it has to be stopped after each test.
        AppHost.server.stop();
    }

    // Configures both networks for every stage in the app data, with fresh placement ids.
    private void configure(int waitTime, boolean waitEnd) throws JSONException {
        run++;
        fb = "fb" + run;
        bm = "bm" + run;
        // Keys starting with dft_ hold FairBid ids and keys starting with bid_ hold BidMachine
        // ids. The suffixes bc, ac, bd and rw are the ids used by the pre-connect, after-connect,
        // pre-disconnect and boost tests.
        AppConfig.data.put("dft_appid", "app").put("bid_sourceid", "source").put("dft_waittime", waitTime)
                .put("dft_wait_end", waitEnd).put("bid_wait_end", waitEnd)
                .put("dft_full_bc", fb + "bc").put("bid_full_bc", bm + "bc").put("dft_full_ac", fb + "ac")
                .put("bid_full_ac", bm + "ac").put("dft_full_bd", fb + "bd").put("bid_full_bd", bm + "bd")
                .put("dft_reward", fb + "rw").put("bid_reward", bm + "rw");
    }

    private void afterConnect() {
        // Running the reconnect step directly starts the after-connect stage without any real
        // connection.
        new ReconnectRunnable(activity).run();
    }

    private void assertConnected() {
        assertTrue(MainActivity.vpnConnected);
        assertFalse(MainActivity.connectInProgress);
        assertEquals(101, MainActivity.screenState);
        // 101 is the connected screen state that setScreenState receives as SCREEN_CONNECTED, and
        // 100 is the disconnected one.
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
    }

    private void assertDisconnected() {
        assertEquals(100, MainActivity.screenState);
        assertTrue(activity.userDisconnected);
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
    }

    private boolean superMode() {
        // The mode counts as on only when the stored string is exactly "true".
        return PrefsHelper.getString("IS_CONNECTION_ON_SUPER", "").equals("true");
    }

    @Test
    public void preConnectAuctionShowsTheHigherBidFromTheIdleButton() throws Exception {
        configure(500, false);
        Interstitial.fillForTest(fb + "bc", 0.003);
        BidMachine.fillForTest(bm + "bc", 2.0);
        // The save time is stored in seconds, as the current time divided by 1000, before
        // initAdsAndConfig reads the app data.
        PrefsHelper.putString("app_data_save_time", String.valueOf(System.currentTimeMillis() / 1000L));
        activity.initAdsAndConfig();
        AppHost.advance(1000);
        // FairBid's 0.003 fill reads as 3.0 after the scaling, so it outbids BidMachine's 2.0.
        assertEquals(3.0, activity.fyberPrice, 1e-9);
        assertEquals(2.0, activity.bidMachinePrice, 1e-9);
        activity.idleButton.performClick();
        AppHost.advance(500);
        // The FairBid interstitial was shown and used up, while the BidMachine ad stays loaded.
        assertFalse(Interstitial.isAvailable(fb + "bc"));
        assertTrue(activity.interstitialAd.canShow());
        assertTrue(activity.externalActivityOpened);
        // Both prices are zeroed after the show, so a stale bid cannot win the next auction.
        assertEquals(0.0, activity.fyberPrice + activity.bidMachinePrice, 0.0);
    }

    @Test
    public void afterConnectAuctionShowsTheHigherBidThenConnects() throws Exception {
        configure(500, false);
        Interstitial.fillForTest(fb + "ac", 0.005);
        BidMachine.fillForTest(bm + "ac", 2.0);
        afterConnect();
        // The wait overlay appears at once and stays up until the stage ends.
        assertEquals(View.VISIBLE, activity.waitProgressLayout.getVisibility());
        AppHost.advance(3000);
        assertEquals("afterConnect", activity.adStage);
        // 0.005 scales to 5.0, above BidMachine's 2.0.
        assertTrue(activity.fyberShownAfterConnect);
        assertFalse(activity.bidMachineShownAfterConnect);
        assertFalse(Interstitial.isAvailable(fb + "ac"));
        assertConnected();
    }

    @Test
    public void preDisconnectAuctionShowsTheHigherBidThenDisconnects() throws Exception {
        configure(500, false);
        Interstitial.fillForTest(fb + "bd", 0.004);
        BidMachine.fillForTest(bm + "bd", 1.0);
        // The short advance lets the screen change settle before the disconnect button is clicked.
        activity.setScreenState(MainActivity.SCREEN_CONNECTED);
        AppHost.advance(100);
        activity.disconnectYesButton.performClick();
        assertEquals(View.VISIBLE, activity.waitProgressLayout.getVisibility());
        AppHost.advance(3000);
        // 0.004 scales to 4.0, above 1.0, so FairBid's disconnect ad is shown before
        // disconnecting.
        assertEquals("beforeDisConnect", activity.adStage);
        assertTrue(activity.fairBidDisconnectAdShown);
        assertFalse(activity.bidMachineDisconnectAdShown);
        assertFalse(Interstitial.isAvailable(fb + "bd"));
        assertDisconnected();
    }

    @Test
    public void stagesWithoutAdsEndAtOnce() throws Exception {
        // Empty ids for both networks in both stages mean no wait is started at all.
        AppConfig.data.put("dft_full_ac", "").put("bid_full_ac", "").put("dft_full_bd", "").put("bid_full_bd", "");
        afterConnect();
        AppHost.advance(1100);
        assertConnected();
        // The progress bar never moved, which shows that no wait ran.
        assertEquals(0, activity.waitProgressBar.getProgress());
        activity.disconnectYesButton.performClick();
        AppHost.advance(100);
        assertDisconnected();
    }

    @Test
    public void tieAtTheEndOfTheWaitGoesToBidMachine() throws Exception {
        configure(500, false);
        Interstitial.fillForTest(fb + "ac", 0.002);
        // 0.002 scales to 2.0, equal to BidMachine's bid.
        BidMachine.fillForTest(bm + "ac", 2.0);
        afterConnect();
        AppHost.advance(3000);
        // With a 500 ms wait, the tie is decided at the end of the wait, and BidMachine takes it.
        assertTrue(activity.bidMachineShownAfterConnect);
        assertFalse(activity.fyberShownAfterConnect);
        assertConnected();
    }

    @Test
    public void earlyShowAtTheCycleLimitGivesTiesToFairBid() throws Exception {
        // 10 s wait: 100 ms a step, cycle limit 10 steps.
        configure(10000, false);
        Interstitial.fillForTest(fb + "ac", 0.002);
        BidMachine.fillForTest(bm + "ac", 2.0);
        afterConnect();
        AppHost.advance(3000);
        // The same 2.0 tie, decided early at the cycle limit, goes to FairBid instead.
        assertTrue(activity.fyberShownAfterConnect);
        assertFalse(activity.bidMachineShownAfterConnect);
        // Progress under 30 shows the show came early rather than at the end of the 10 s wait.
        assertTrue(activity.waitProgressBar.getProgress() < 30);
        assertConnected();
    }

    @Test
    public void bothUnavailableEndsTheWaitAtTheCycleLimit() throws Exception {
        configure(10000, false);
        // Fresh ids with no fill leave both networks without an ad.
        activity.setScreenState(MainActivity.SCREEN_CONNECTED);
        activity.disconnectYesButton.performClick();
        AppHost.advance(2000);
        assertTrue(activity.fairBidDisconnectUnavailable && activity.bidMachineDisconnectUnavailable);
        // Both being unavailable ends the wait at the cycle limit, long before 10 s.
        assertTrue(activity.waitProgressBar.getProgress() < 30);
        assertDisconnected();
    }

    @Test
    public void waitEndFlagsKeepTheWaitToItsEnd() throws Exception {
        // The wait-end flags are set for both networks.
        configure(10000, true);
        afterConnect();
        AppHost.advance(3000);
        // With the flags set, neither network is marked unavailable during the wait, so the wait
        // goes on.
        assertFalse(activity.fyberUnavailableAfterConnect || activity.bidMachineUnavailableAfterConnect);
        assertEquals(View.VISIBLE, activity.waitProgressLayout.getVisibility());
        assertFalse(MainActivity.vpnConnected);
        // Only after the full 10 s wait does the connection finish.
        AppHost.advance(10000);
        assertConnected();
    }

    @Test
    public void boostShowsTheRewardedWinnerAndGrantsSuper() throws Exception {
        configure(500, false);
        Rewarded.fillForTest(fb + "rw", 0.001);
        // 0.001 scales to 1.0, so BidMachine's 4.0 wins the rewarded auction.
        BidMachine.fillForTest(bm + "rw", 4.0);
        activity.boostSecondButton.performClick();
        assertEquals(View.VISIBLE, activity.waitProgressLayout.getVisibility());
        AppHost.advance(3000);
        // The FairBid rewarded ad was never shown and stays available.
        assertTrue(Rewarded.isAvailable(fb + "rw"));
        assertTrue(superMode());
        assertEquals(activity.getString(R.string.connectionBoosted), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.boostOptimumLayout.getVisibility());
    }

    @Test
    public void boostWithFairBidWinnerGrantsSuperOnCompletion() throws Exception {
        configure(500, false);
        // 0.005 scales to 5.0, above 4.0, so FairBid wins, and super mode is granted once its ad
        // completes.
        Rewarded.fillForTest(fb + "rw", 0.005);
        BidMachine.fillForTest(bm + "rw", 4.0);
        activity.boostSecondButton.performClick();
        AppHost.advance(3000);
        assertFalse(Rewarded.isAvailable(fb + "rw"));
        assertTrue(superMode());
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
    }

    @Test
    public void boostWaitsForAWinnerThatIsNotReadyAtTheDecisionTick() throws Exception {
        configure(500, false);
        RewardedClickListener click = new RewardedClickListener(activity);
        double[] fyberPrice = {5.0};
        boolean[] fyberShown = {false};
        // The callback and the task below share these one-element arrays, so the price and shown
        // flag that one writes are the values the other reads.
        Rewarded.setRewardedListener(new RewardedCallback2(click, false, fyberPrice, fyberShown, new boolean[1]));
        // The key stored here is the same string passed to the task below.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("checkWinner", true).commit();
        // The task runs once by hand with FairBid's price preset at 5.0, while no ad is loaded
        // yet.
        new BoostProgressTask(click, "checkWinner", new int[]{101}, new Handler(), 5, fyberPrice, new double[1], fyberShown,
                new boolean[1], new RewardedRequest[1], fb + "rw", new RewardedAd[1], new int[]{1}, 200, new boolean[1],
                new boolean[1], true, false).run();
        AppHost.advance(1000);
        // The ad fills only after the decision tick has passed. The later advance shows that the
        // task waits for it and then shows it.
        Rewarded.fillForTest(fb + "rw", 0.005);
        AppHost.advance(3000);
        assertFalse(Rewarded.isAvailable(fb + "rw"));
        assertTrue(superMode());
    }

    @Test
    public void boostWithNeitherNetworkConfiguredKeepsItsLayout() throws Exception {
        // Empty reward ids for both networks.
        AppConfig.data.put("dft_reward", "").put("bid_reward", "");
        activity.boostSecondLayout.setVisibility(View.VISIBLE);
        activity.boostSecondButton.performClick();
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
        // The boost returns at once: no wait overlay appears, and the boost layout stays visible.
        assertEquals(View.VISIBLE, activity.boostSecondLayout.getVisibility());
    }

    @Test
    public void boostWithNoFillGrantsSuperOnlyWhenTheWaitGivesUp() throws Exception {
        configure(10000, true);
        activity.boostSecondButton.performClick();
        AppHost.advance(3000);
        // With the wait-end flags and no fill, nothing is granted during the first 3 s.
        assertFalse(superMode());
        assertEquals(View.VISIBLE, activity.waitProgressLayout.getVisibility());
        AppHost.advance(10000);
        // Once the 10 s wait gives up, super mode is still granted, but with the error toast.
        assertTrue(superMode());
        assertEquals(activity.getString(R.string.connectionBoostedError), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.waitProgressLayout.getVisibility());
    }

    @Test
    public void consentUpdateIsRequestedUnlessAdsAgreementIsNo() throws Exception {
        // The start ("all") updated the consent information, then asked for the form if required.
        assertTrue(activity.consentInfo.canRequestAds());
        // The launch in setUp has already requested consent information and shown the form on this
        // activity.
        assertSame(activity, UserMessagingPlatform.lastFormActivity);
        AppConfig.data.put("adsagree_type", "no");
        // Clearing consentInfo lets the assertion below detect whether initAdsAndConfig creates it
        // again.
        activity.consentInfo = null;
        activity.initAdsAndConfig();
        assertNull(activity.consentInfo);
    }
}
