package com.obverio.team;

import api.ApiParams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.l2_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdFlow;
import app.ads.DeclineRateClickListener;
import app.ads.AdsHost;
import app.ads.DismissRateClickListener;
import app.ads.RateUsClickListener;
import app.ads.VpnStartRunnable;
import app.appdata.AppDataLoader;
import app.callback.ListenerAdapter;

import com.android.unitmdf.UnityPlayerNative;
import com.applovin.exoplayer2.dispatch.p_2;
import com.applovin.exoplayer2.a.w_2;
import com.applovin.exoplayer2.e0_2;
import com.applovin.exoplayer2.h.h0;
import com.fyber.FairBid;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.bo;
import com.fyber.fairbid.vn;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.obverio.lib.v2ray.services.V2rayVPNService;

import config.AppConfig;
import config.BlockedAppsHandler;
import config.ConnectionMode;
import config.PrefsHelper;
import config.VersionInfo;

import controller.VpnController;

import hm.mod.update.up;

import io.bidmachine.BidMachine;
import io.bidmachine.PriceFloorParams;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.interstitial.InterstitialRequest;
import io.bidmachine.utils.BMError;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import secure.stone.free.vpn.R;

import startup.CachedLoadCallback;

import util.DialogUtils;

import vpn.V2rayStatus;

public class MainActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can unregister the same receiver that onCreate registered.
     */
    public BroadcastReceiver stateReceiver;
    public ImageView menuIcon;
    public ImageView settingsIcon;
    public ImageView shareIcon;
    public ImageView idleButton;
    public ImageView connectingRing;
    public ImageView connectingBase;
    public ImageView connectedButton;
    public ImageView disconnectedDots;
    public ImageView connectingDots;
    public ImageView connectedDots;
    public ImageView disconnectDialogClose;
    public ImageView rateDialogClose;
    public ImageView serversBack;
    public ImageView updateDialogClose;
    public ImageView bannerImage;
    public ImageView boostGraph;
    public ImageView flagIcon;
    public TextView selectedServerText;
    public TextView connectingDotsText;
    public TextView splashPercentText;
    public TextView updateTitle;
    public TextView updateDesc;
    public TextView updateVersionSize;
    public TextView waitDescText;
    public TextView elapsedTimeText;
    public TextView disconnectedTitle;
    public TextView disconnectedHelp;
    public TextView connectingHelp;
    public TextView connectedTitle;
    public TextView elapsedLabel;
    public TextView boostLabel;
    public TextView disconnectDialogTitle;
    public TextView disconnectDialogDesc;
    public TextView rateTitle;
    public TextView rateDesc;
    public TextView waitTitle;
    public TextView serversTitle;
    public TextView boostTitle;
    public TextView boostDesc;
    public TextView boostOptimumText;
    public TextView connectingTitle;
    /**
     * Set true just before another activity or an external intent is launched and cleared in
     * onResume. The delayed check posted by onStop reads it, so leaving for one of this screen's
     * own links does not finish the activity.
     */
    public boolean externalActivityOpened = false;
    public boolean switchingServer = false;
    /**
     * Set true when the delayed startup check finds the service already connected. It is cleared
     * by startVpnService and the first time the disconnected state is applied.
     */
    public boolean pendingConnect = false;
    /**
     * Set by disconnect(). While it is true, the state receiver stops the service again if a
     * connected broadcast arrives and ignores connecting broadcasts. The idle button clears it
     * before it starts a connection.
     */
    public boolean userDisconnected = false;
    public LinearLayout disconnectedInfo;
    public LinearLayout connectingInfo;
    public LinearLayout connectedInfo;
    public LinearLayout boostMainLayout;
    public LinearLayout boostSecondLayout;
    public LinearLayout disconnectDialog;
    public LinearLayout rateDialog;
    public LinearLayout waitProgressLayout;
    public LinearLayout updateDialog;
    public LinearLayout bannerLayout;
    public LinearLayout boostOptimumLayout;
    public RelativeLayout boostSecondRelative;
    public RelativeLayout disconnectRelative;
    public RelativeLayout serverListLayout;
    public RelativeLayout selectedCountryLayout;
    public RelativeLayout splashLayout;
    public View menuHeaderView;
    public RelativeLayout privacyLayout;
    public RelativeLayout waitDialogLayout;
    public RelativeLayout updateDialogRelative;
    public DrawerLayout drawerLayout;
    public LinearLayout menuContactItem;
    public LinearLayout menuRateItem;
    public LinearLayout menuShareItem;
    public LinearLayout menuPrivacyItem;
    public LinearLayout menuAboutItem;
    public SwitchCompat languageSwitch;
    public TextView menuContactText;
    public TextView menuRateText;
    public TextView menuShareText;
    public TextView menuPrivacyText;
    public TextView menuAboutText;
    public ImageView flagPersiaIcon;
    public ImageView flagUsaIcon;
    public Button boostFirstButton;
    public Button disconnectNoButton;
    public Button disconnectYesButton;
    public Button rateNoButton;
    public Button rateUsButton;
    public Button updateGoogleButton;
    public Button updateDirectButton;
    public Button updateNoButton;
    public Button boostSecondButton;
    public ProgressBar splashProgressBar;
    public ProgressBar waitProgressBar;
    /**
     * When true, the disconnected layout shows the connecting info panel and dots, and the idle
     * button calls disconnect() instead of connecting. The connected state, disconnect(), onStop
     * and the receiver all reset it to false.
     */
    public boolean inConnectedUiState = false;
    /**
     * Milliseconds between the splash counter's steps. The counter takes 100 steps plus one
     * doubled pause, so the default of 50 gives about 5.1 s and a value of 5 gives about 0.5 s.
     * The startup path and the ad callbacks rewrite it while the splash is running to stretch or
     * shorten it.
     */
    public long progressStepDelay = 50L;
    public InterstitialAd interstitialAd = null;
    public InterstitialRequest interstitialRequest = null;
    public PriceFloorParams priceFloorParams = null;
    /**
     * Set by initAdsAndConfig once app data is applied, and read by the splash runnable when its
     * counter reaches 101. onStop resets it so a later start waits for fresh data again.
     */
    public boolean splashFinished = false;
    /**
     * FairBid interstitial placement loaded before connecting. The idle button shows this
     * placement when its bid is higher.
     */
    public String fyberPlacementId = "";
    public String fyberPlacementIdAfterConnect = "";
    public String fairBidDisconnectPlacementId = "";
    public String adStage = "";
    /**
     * The latest FairBid bid and the latest BidMachine bid. The idle button compares them, and
     * every code path that shows an ad or reaches the connected state resets both to zero.
     */
    public double fyberPrice = 0.0;
    public double fyberPriceAfterConnect = 0.0;
    public double fairBidDisconnectPrice = 0.0;
    public double bidMachinePrice = 0.0;
    public double bidMachinePriceAfterConnect = 0.0;
    public double bidMachineDisconnectPrice = 0.0;
    public boolean fyberShownAfterConnect = false;
    public boolean fairBidDisconnectAdShown = false;
    public boolean bidMachineShownAfterConnect = false;
    public boolean bidMachineDisconnectAdShown = false;
    /**
     * The load-failure flags for the two networks. When both are true, waiting for an ad is
     * pointless and the splash step delay is cut to 15 ms.
     */
    public boolean bidMachineUnavailable = false;
    public boolean bidMachineUnavailableAfterConnect = false;
    public boolean bidMachineDisconnectUnavailable = false;
    public boolean fyberUnavailable = false;
    public boolean fyberUnavailableAfterConnect = false;
    public boolean fairBidDisconnectUnavailable = false;
    public boolean clickAllowed = true;
    public boolean openedFromDisconnect = false;
    public zzj consentInfo;

    /**
     * Launched by startOrStopVpn when the system still needs the user's VPN consent. The
     * ListenerAdapter built with this activity receives the result.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(
            new k.c_2(),
            new ListenerAdapter(this, 13));

    /**
     * True while a connect attempt started by startConnecting is pending. It keeps repeated taps
     * from posting more than one AdFlow run and is cleared by startOrStopVpn and by the onStop
     * check.
     */
    public static boolean connectInProgress = false;
    public static boolean vpnConnected = false;
    /**
     * The three screen-state codes used by setScreenState, screenState and appliedScreenState.
     */
    public static final int SCREEN_DISCONNECTED = 100;
    public static final int SCREEN_CONNECTED = 101;
    public static final int SCREEN_CONNECTING = 102;
    /**
     * The state most recently requested through setScreenState. It is static, so a recreated
     * activity reapplies it at the end of onCreate, and updateBoostVisibility and onStop read it.
     */
    public static int screenState = SCREEN_DISCONNECTED;
    /**
     * The last state whose one-time entry work has run, such as starting the ring animation,
     * setting the elapsed time or clearing pendingConnect. Calling setScreenState again with the
     * same state repeats only the visibility updates.
     */
    public static int appliedScreenState = SCREEN_DISCONNECTED;
    /**
     * Preference key removed when the screen turns disconnected (only if longer than two
     * characters) and in onStop (only if its stored flag is true). With the empty default, the
     * disconnected path skips the removal.
     */
    public static String blockedPrefKey = "";
    /**
     * Created in the static initializer without a Looper argument, so it is bound to the looper of
     * the thread that loads the class. stopVpnService drops all of its pending callbacks.
     */
    public static final Handler mainHandler = new Handler();

    // Placeholder until the real key is read from native code
    public static String aesKey = "ss";

    static {
        // Runs once when the class is initialized, before any call to the native getMsgFromJni2,
        // which this library must provide.
        System.loadLibrary("native-lib");
    }

    /**
     * Both directions reset connectInProgress and vpnConnected first, so a later startConnecting
     * begins a fresh attempt. The false path shows the connecting state, stops any running service
     * and runs VpnStartRunnable after half a second. The true path checks the network and either
     * requests VPN consent or starts the service directly.
     */
    public static void startOrStopVpn(MainActivity activity, boolean connect) {
        connectInProgress = false;
        vpnConnected = false;
        if (!connect) {
            activity.setScreenState(SCREEN_CONNECTING);
            activity.stopVpnService();
            // The Handler is bound to the calling thread's looper, so this must be called from a
            // thread that has one, normally the UI thread. The 500 ms gap lets the stop command be
            // sent before VpnStartRunnable runs.
            new Handler().postDelayed(new VpnStartRunnable(activity), 500L);
        } else if (DialogUtils.isNetworkAvailable(MainApplication.appContext)) {
            // Connect path
            Intent vpnIntent = VpnService.prepare(MainApplication.appContext);
            // VpnService.prepare returns null once the user has already granted VPN access. Only
            // then can the service be started without the system consent dialog.
            if (vpnIntent != null) {
                activity.vpnPermissionLauncher.launch(vpnIntent);
            } else {
                activity.startVpnService();
            }
        } else {
            // Without network access the attempt ends here with a toast, and the screen goes back
            // to disconnected instead of staying in connecting.
            Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NoInternetAccess), Toast.LENGTH_LONG).show();
            activity.setScreenState(SCREEN_DISCONNECTED);
        }
    }

    /**
     * Wipes local data in order: one named preferences file, every database, the direct children
     * of the files, cache and external cache directories, and the files in the shared_prefs
     * directory. The first exception is printed and the remaining steps are skipped.
     */
    public static void clearAppData(Context context) {
        try {
            context.getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE).edit().clear().apply();
            for (String s : context.databaseList()) {
                context.deleteDatabase(s);
            }
            deleteFilesIn(context.getFilesDir());
            deleteFilesIn(context.getCacheDir());
            deleteFilesIn(context.getExternalCacheDir());
            deleteFilesIn(new File(context.getApplicationInfo().dataDir + "/shared_prefs"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getExternalCacheDir can return null, so null and non-directories are ignored. Only direct
     * children are deleted, because File.delete fails on a directory that still has contents.
     * dir.list returns null on an I/O error.
     */
    public static void deleteFilesIn(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        String[] children = dir.list();
        if (children != null) {
            for (String child : children) new File(dir, child).delete();
        }
    }

    /**
     * Cuts any suffix from VersionInfo.name. For "2.5-beta" the result is "2.5", and for "2.5@x"
     * it is also "2.5". The '@' split is applied to the full name, so "2.5-b@c" gives "2.5-b".
     */
    public static String currentAppVersion() {
        String ver = VersionInfo.name;
        if (ver.contains("-")) ver = VersionInfo.name.split("-")[0];
        if (VersionInfo.name.contains("@")) ver = VersionInfo.name.split("@")[0];
        return ver;
    }

    /**
     * Compares the versions as floats. For latest "2.6" and current "2.5", 2.5 < 2.6 gives true.
     * For latest "2.10" and current "2.9", the values are 2.1 and 2.9, which gives false. A
     * version such as "2.5.1" or "unknown" fails to parse, and the method then reports older
     * whenever the two strings differ.
     */
    public static boolean isVersionOlder(String latest, String current) {
        try {
            float latestValue = Float.parseFloat(latest);
            if (Float.parseFloat(current) < latestValue) return true;
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return !latest.equals(current);
        }
    }

    /**
     * Decodes the Base64 input and derives a 32-byte AES key from the SHA-256 hash of the
     * passphrase's UTF-8 bytes. It decrypts with AES/ECB/PKCS5Padding and returns the plaintext as
     * UTF-8. Any failure, including a bad key, bad padding or bad Base64, is printed and the
     * method returns "404". That value contains neither "{" nor "@", so startVpnService sends it
     * down its Base64 branch.
     */
    public static String decryptConfig(String base64Cipher) {
        try {
            byte[] raw = Base64.decode(base64Cipher, Base64.DEFAULT);
            // The passphrase is fetched from native code only on first use. Later calls reuse the
            // cached static value.
            if (aesKey.length() < 5) {
                aesKey = getMsgFromJni2(MainApplication.appContext);
            }
            String key = aesKey;
            SecretKeySpec spec = null;
            try {
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                byte[] hashed = key.getBytes("UTF-8");
                sha.update(hashed, 0, hashed.length);
                hashed = sha.digest();
                // If hashing throws, spec stays null, cipher.init then throws, and the outer catch
                // returns "404".
                spec = new SecretKeySpec(hashed, "AES");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            return new String(cipher.doFinal(raw), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "404";
    }

    /**
     * Decides from custom_banner_details.custom_banner_show_status whether the custom banner may
     * appear. "enable" always shows it. "random" shows it when nextInt(10) is even, which is 5 of
     * the 10 values, or 50%. The "only_connected" modes require that the user is not flagged
     * is_iranian or that V2Ray is connected. "only_no_connected" requires the is_iranian flag and
     * a disconnected V2Ray. Unknown modes and missing keys give false.
     */
    public static boolean shouldShowBanner() {
        try {
            JSONObject bannerCfg = AppConfig.data.getJSONObject("custom_banner_details");
            String mode = bannerCfg.getString("custom_banner_show_status");
            if (mode.equals("enable")) return true;
            if (mode.equals("random")) {
                return new Random().nextInt(10) % 2 == 0;
            }
            if (mode.equals("only_connected")) {
                return !AppConfig.data.getBoolean("is_iranian") || V2rayStatus.state == V2rayStatus.State.V2RAY_CONNECTED;
            }
            if (mode.equals("only_connected_random")) {
                return (!AppConfig.data.getBoolean("is_iranian") || V2rayStatus.state == V2rayStatus.State.V2RAY_CONNECTED)
                        && new Random().nextInt(10) % 2 == 0;
            }
            if (mode.equals("only_no_connected")) {
                return AppConfig.data.getBoolean("is_iranian") && V2rayStatus.state == V2rayStatus.State.V2RAY_DISCONNECTED;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Same mode scheme as shouldShowBanner, read from update_show_status, but every positive
     * branch also requires isVersionOlder(latest_version, current). For example, mode "enable"
     * with latest "2.6" and current "2.5" gives true. In the random modes, the coin flip is
     * evaluated before the version check. Any missing key or a non-boolean is_iranian gives false.
     */
    public static boolean shouldShowUpdate(JSONObject versionCfg) {
        try {
            String mode = versionCfg.getString("update_show_status");
            if (mode.equals("enable")) {
                return isVersionOlder(versionCfg.getString("latest_version"), currentAppVersion());
            }
            if (mode.equals("random")) {
                return new Random().nextInt(10) % 2 == 0
                        && isVersionOlder(versionCfg.getString("latest_version"), currentAppVersion());
            }
            if (mode.equals("only_connected")) {
                // For a user flagged is_iranian, the update is offered only while the VPN is
                // connected. Other users reach the version check directly.
                if (AppConfig.data.getBoolean("is_iranian") && V2rayStatus.state != V2rayStatus.State.V2RAY_CONNECTED) {
                    return false;
                }
                return isVersionOlder(versionCfg.getString("latest_version"), currentAppVersion());
            }
            if (mode.equals("only_no_connected")) {
                return AppConfig.data.getBoolean("is_iranian") && V2rayStatus.state == V2rayStatus.State.V2RAY_DISCONNECTED
                        && isVersionOlder(versionCfg.getString("latest_version"), currentAppVersion());
            }
            if (mode.equals("only_connected_random")) {
                if (AppConfig.data.getBoolean("is_iranian") && V2rayStatus.state != V2rayStatus.State.V2RAY_CONNECTED) {
                    return false;
                }
                return new Random().nextInt(10) % 2 == 0
                        && isVersionOlder(versionCfg.getString("latest_version"), currentAppVersion());
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Its result becomes aesKey, the passphrase that decryptConfig hashes into the AES key. It is
     * called with the application context.
     */
    public static native String getMsgFromJni2(Context context);

    /**
     * Re-reads every visible label through getLocalizedString and reapplies its text style, so the
     * screen follows the current language without being recreated. The language switch's listener
     * calls it, and so does the delayed task in initAdsAndConfig. The styles use
     * MainApplication.currentActivity as the context, so that field must already point to a live
     * activity.
     */
    public final void refreshTexts() {
        waitDescText.setText(MainApplication.getLocalizedString(R.string.WaitDescAc));
        disconnectedTitle.setText(MainApplication.getLocalizedString(R.string.disConnected));
        disconnectedHelp.setText(MainApplication.getLocalizedString(R.string.disconnectHelp));
        connectingTitle.setText(MainApplication.getLocalizedString(R.string.Connecting));
        connectingHelp.setText(MainApplication.getLocalizedString(R.string.PleaseWait));
        connectedTitle.setText(MainApplication.getLocalizedString(R.string.Connected));
        elapsedLabel.setText(MainApplication.getLocalizedString(R.string.ElapsedTime));
        boostLabel.setText(MainApplication.getLocalizedString(R.string.Connectionstats));
        disconnectDialogTitle.setText(MainApplication.getLocalizedString(R.string.DisconnectQuestion));
        disconnectDialogDesc.setText(MainApplication.getLocalizedString(R.string.DisconnectDialogDesc));
        rateTitle.setText(MainApplication.getLocalizedString(R.string.RateUsQuestion));
        rateDesc.setText(MainApplication.getLocalizedString(R.string.RateDesc));
        waitTitle.setText(MainApplication.getLocalizedString(R.string.PleaseWait));
        serversTitle.setText(MainApplication.getLocalizedString(R.string.Servers));
        boostTitle.setText(MainApplication.getLocalizedString(R.string.Boost));
        boostDesc.setText(MainApplication.getLocalizedString(R.string.BoostDesc));
        boostOptimumText.setText(MainApplication.getLocalizedString(R.string.Optimum));
        boostFirstButton.setText(MainApplication.getLocalizedString(R.string.Boost));
        disconnectNoButton.setText(MainApplication.getLocalizedString(R.string.No));
        disconnectYesButton.setText(MainApplication.getLocalizedString(R.string.Disconnect));
        rateNoButton.setText(MainApplication.getLocalizedString(R.string.DonotShowAgain));
        rateUsButton.setText(MainApplication.getLocalizedString(R.string.RateUS));
        boostSecondButton.setText(MainApplication.getLocalizedString(R.string.Boost));
        menuContactText.setText(MainApplication.getLocalizedString(R.string.ContactUs));
        menuRateText.setText(MainApplication.getLocalizedString(R.string.RateUS));
        menuShareText.setText(MainApplication.getLocalizedString(R.string.Share));
        menuPrivacyText.setText(MainApplication.getLocalizedString(R.string.PrivacyPolicy));
        menuAboutText.setText(MainApplication.getLocalizedString(R.string.AboutUs));
        waitDescText.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        disconnectedTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        disconnectedHelp.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        connectingTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        connectingHelp.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        connectedTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        elapsedLabel.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        boostLabel.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        disconnectDialogTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        disconnectDialogDesc.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        rateTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        rateDesc.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        waitTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        serversTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_bold);
        boostTitle.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        boostDesc.setTextAppearance(MainApplication.currentActivity, R.style.font_light);
        boostOptimumText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        boostFirstButton.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        disconnectNoButton.setTextAppearance(MainApplication.currentActivity, R.style.font_bold);
        disconnectYesButton.setTextAppearance(MainApplication.currentActivity, R.style.font_bold);
        rateNoButton.setTextAppearance(MainApplication.currentActivity, R.style.font_bold);
        rateUsButton.setTextAppearance(MainApplication.currentActivity, R.style.font_bold);
        boostSecondButton.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        menuContactText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        menuRateText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        menuShareText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        menuPrivacyText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        menuAboutText.setTextAppearance(MainApplication.currentActivity, R.style.font_medium);
        // The switch is synced here only while isServiceRunning is set. The delayed task in
        // initAdsAndConfig clears that flag after its single call, so the switch is not re-checked
        // on later refreshes.
        if (MainApplication.isServiceRunning) {
            languageSwitch.setChecked(MainApplication.isPersianLanguage());
        }
    }

    /**
     * Safe to call from receivers and background threads, because every view change is posted to
     * the UI thread. screenState is written inside the posted runnable, so it changes only when
     * that runnable runs. Each branch sets the full visibility of the three buttons, info panels
     * and dot indicators, so the screen never keeps pieces of the previous state.
     */
    public final void setScreenState(final int targetState) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screenState = targetState;
                if (targetState == SCREEN_DISCONNECTED) {
                    if (appliedScreenState != SCREEN_DISCONNECTED) {
                        appliedScreenState = SCREEN_DISCONNECTED;
                        vpnConnected = false;
                        pendingConnect = false;
                    }
                    idleButton.setVisibility(View.VISIBLE);
                    connectingRing.setVisibility(View.GONE);
                    connectingBase.setVisibility(View.GONE);
                    connectedButton.setVisibility(View.GONE);
                    // While inConnectedUiState is true, the disconnected state still shows the
                    // connecting info and dots, and only the main button returns to idle.
                    if (inConnectedUiState) {
                        disconnectedInfo.setVisibility(View.GONE);
                        connectingInfo.setVisibility(View.VISIBLE);
                        connectedInfo.setVisibility(View.GONE);
                        disconnectedDots.setVisibility(View.GONE);
                        connectingDots.setVisibility(View.VISIBLE);
                        connectedDots.setVisibility(View.GONE);
                    } else {
                        disconnectedInfo.setVisibility(View.VISIBLE);
                        connectingInfo.setVisibility(View.GONE);
                        connectedInfo.setVisibility(View.GONE);
                        disconnectedDots.setVisibility(View.VISIBLE);
                        connectingDots.setVisibility(View.GONE);
                        connectedDots.setVisibility(View.GONE);
                    }
                    connectingDotsText.setVisibility(View.GONE);
                    // Stops the infinite ring rotation started on entering the connecting state.
                    // Without it, the hidden view would keep animating.
                    connectingRing.clearAnimation();
                    updateBoostVisibility();
                    // The length check skips the removal for the empty default key. commit writes
                    // synchronously on the UI thread.
                    if (MainActivity.blockedPrefKey.length() > 2) {
                        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(MainActivity.blockedPrefKey).commit();
                    }
                } else if (targetState == SCREEN_CONNECTING) {
                    if (appliedScreenState != SCREEN_CONNECTING) {
                        appliedScreenState = SCREEN_CONNECTING;
                        // Rotates counter-clockwise from 0 to -359 degrees around the view's
                        // centre, once every 1.5 s. A repeat count of -1 is RotateAnimation's
                        // INFINITE, so the spin lasts until clearAnimation.
                        RotateAnimation ra = new RotateAnimation(0.0f, -359.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        ra.setInterpolator(new LinearInterpolator());
                        ra.setDuration(1500L);
                        ra.setRepeatCount(-1);
                        connectingRing.startAnimation(ra);
                    }
                    idleButton.setVisibility(View.GONE);
                    connectingRing.setVisibility(View.VISIBLE);
                    connectingBase.setVisibility(View.VISIBLE);
                    connectedButton.setVisibility(View.GONE);
                    disconnectedInfo.setVisibility(View.GONE);
                    connectingInfo.setVisibility(View.VISIBLE);
                    connectedInfo.setVisibility(View.GONE);
                    connectingDotsText.setVisibility(View.VISIBLE);
                    disconnectedDots.setVisibility(View.GONE);
                    connectingDots.setVisibility(View.VISIBLE);
                    connectedDots.setVisibility(View.GONE);
                    updateBoostVisibility();
                } else if (targetState == SCREEN_CONNECTED) {
                    inConnectedUiState = false;
                    idleButton.setVisibility(View.GONE);
                    connectingRing.setVisibility(View.GONE);
                    connectingBase.setVisibility(View.GONE);
                    connectedButton.setVisibility(View.VISIBLE);
                    disconnectedInfo.setVisibility(View.GONE);
                    connectingInfo.setVisibility(View.GONE);
                    connectedInfo.setVisibility(View.VISIBLE);
                    connectingDotsText.setVisibility(View.GONE);
                    disconnectedDots.setVisibility(View.GONE);
                    connectingDots.setVisibility(View.GONE);
                    connectedDots.setVisibility(View.VISIBLE);
                    connectingRing.clearAnimation();
                    updateBoostVisibility();
                    if (MainActivity.appliedScreenState != SCREEN_CONNECTED) {
                        MainActivity.appliedScreenState = SCREEN_CONNECTED;
                        // "false" means the connection is not in super mode. In that mode the
                        // second boost panel opens automatically, but only when a FairBid app id
                        // longer than one character is configured. A missing key only skips the
                        // panel.
                        if (PrefsHelper.getString("IS_CONNECTION_ON_SUPER", "true").equals("false")) {
                            try {
                                if (AppConfig.data.getString("dft_appid").length() > 1) {
                                    boostSecondLayout.setVisibility(View.VISIBLE);
                                } else {
                                    boostSecondLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                            }
                        }
                        // The elapsed time is copied once, on the first entry to the connected
                        // state. The state receiver updates it afterwards from each connected
                        // broadcast.
                        elapsedTimeText.setText(ConnectionMode.elapsedTime);
                    }
                    // Clears any interstitial bids left over from before the connection, so the
                    // idle button's comparison starts from zero after connecting.
                    fyberPrice = 0.0d;
                    bidMachinePrice = 0.0d;
                }
            }
        });
    }

    /**
     * The main boost panel is shown only when connected and at least one reward network is
     * configured: FairBid with dft_reward and dft_appid, or BidMachine with bid_reward and
     * bid_sourceid, each longer than one character. Any missing key throws, and the catch then
     * skips the super-mode check below.
     */
    public final void updateBoostVisibility() {
        try {
            if (screenState == SCREEN_CONNECTED) {
                if ((AppConfig.data.getString("dft_reward").length() > 1 && AppConfig.data.getString("dft_appid").length() > 1)
                        || (AppConfig.data.getString("bid_reward").length() > 1 && AppConfig.data.getString("bid_sourceid").length() > 1)) {
                    boostMainLayout.setVisibility(View.VISIBLE);
                } else {
                    boostMainLayout.setVisibility(View.GONE);
                }
            } else if (screenState == SCREEN_CONNECTING) {
                boostMainLayout.setVisibility(View.GONE);
            } else if (screenState == SCREEN_DISCONNECTED) {
                boostMainLayout.setVisibility(View.GONE);
            }
            // An unset IS_CONNECTION_ON_SUPER defaults to "true", so the super graph and optimum
            // label show until stopVpnService writes "false". Super mode hides both boost buttons.
            if (PrefsHelper.getString("IS_CONNECTION_ON_SUPER", "true").equals("false")) {
                boostGraph.setImageResource(R.drawable.boost_graph);
                boostOptimumLayout.setVisibility(View.GONE);
                boostFirstButton.setVisibility(View.VISIBLE);
            } else {
                boostGraph.setImageResource(R.drawable.boost_graph_super);
                boostOptimumLayout.setVisibility(View.VISIBLE);
                boostFirstButton.setVisibility(View.GONE);
                boostSecondLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If already connected, only the connected screen is reapplied. Otherwise connectInProgress
     * guards the wait overlay, which resets to 0%, and a single AdFlow run posted after one
     * second. A second tap during that time does nothing until startOrStopVpn or onStop clears the
     * flag.
     */
    public final void startConnecting() {
        if (vpnConnected) {
            setScreenState(SCREEN_CONNECTED);
            return;
        }
        if (!connectInProgress) {
            connectInProgress = true;
            Handler delayHandler = new Handler();
            waitDescText.setText(MainApplication.getLocalizedString(R.string.WaitDescAc));
            waitProgressLayout.setVisibility(View.VISIBLE);
            waitProgressBar.setProgress(0);
            delayHandler.postDelayed(new AdFlow(this), 1000L);
        }
    }

    /**
     * Back closes the topmost layer in a fixed priority order: second boost panel, update dialog,
     * privacy agreement, drawer, disconnect dialog, rate dialog, server list, wait overlay. Only
     * when none of these is open does the app either offer the rate dialog or finish.
     */
    @Override
    public final void onBackPressed() {
        if (boostSecondLayout.getVisibility() == View.VISIBLE) {
            boostSecondLayout.setVisibility(View.GONE);
        } else if (updateDialog.getVisibility() == View.VISIBLE) {
            try {
                // A forced update, or a config that cannot be read, closes the activity instead of
                // the dialog, so the app is not usable past a mandatory update.
                if (AppConfig.data.getJSONObject("version_details").getBoolean("force_update_enabled")) {
                    finish();
                } else {
                    updateDialog.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                finish();
            }
        } else if (privacyLayout.getVisibility() == View.VISIBLE) {
            // Back on the unaccepted agreement leaves the app, because the agreement can only be
            // dismissed through its accept button.
            finish();
        } else {
            View startDrawer = drawerLayout.e(Gravity.START);
            if (startDrawer != null && DrawerLayout.m(startDrawer)) {
                drawerLayout.b();
            } else if (disconnectDialog.getVisibility() == View.VISIBLE) {
                disconnectDialog.setVisibility(View.GONE);
            } else if (rateDialog.getVisibility() == View.VISIBLE) {
                // The rate dialog is closed only through its own buttons
            } else if (serverListLayout.getVisibility() == View.VISIBLE) {
                serverListLayout.setVisibility(View.GONE);
            } else if (waitProgressLayout.getVisibility() == View.VISIBLE) {
                // Back is ignored while waiting
            } else {
                boolean showRate = false;
                try {
                    int steps;
                    try {
                        // A missing or non-numeric google_review_show_steps falls back to 5. A
                        // value of 0 disables the prompt.
                        steps = Integer.parseInt(AppConfig.data.getString("google_review_show_steps"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        steps = 5;
                    }
                    // The rate dialog is offered only while V2Ray is connected and onDestroy has
                    // set showcomment after enough exits.
                    if (V2rayStatus.state == V2rayStatus.State.V2RAY_CONNECTED
                            && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("showcomment", false)
                            && steps != 0) {
                        showRate = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (showRate) {
                    // Clears showcomment and restarts com_counter at 0 before the dialog opens, so
                    // the prompt needs another full round of exits to return. The second editor is
                    // the one handed to the three rate listeners.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putBoolean("showcomment", false);
                    editor.commit();
                    editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putInt("com_counter", 0);
                    editor.apply();
                    // After exactly three earlier declines, the dismiss button reads "don't show
                    // again" instead of "later".
                    if (PreferenceManager.getDefaultSharedPreferences(this).getInt("clickednocount", 0) == 3) {
                        rateNoButton.setText(MainApplication.getLocalizedString(R.string.DonotShowAgain));
                    } else {
                        rateNoButton.setText(MainApplication.getLocalizedString(R.string.Later));
                    }
                    rateNoButton.setOnClickListener(new DeclineRateClickListener(this, editor));
                    rateDialogClose.setOnClickListener(new DismissRateClickListener(this, editor));
                    rateUsButton.setOnClickListener(new RateUsClickListener(this, editor));
                    rateDialog.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it sees the activity before the framework restores any
        // state.
        up.process(this);

        super.onCreate(savedInstanceState);
        // Registers this instance before the locale is applied. refreshTexts and the receiver
        // registration below both go through currentActivity.
        MainApplication.currentActivity = this;
        MainApplication.applyAppLocale();
        try {
            // Falls back to the drawer_png layout when inflating the main drawer layout throws.
            setContentView(R.layout.drawer);
        } catch (Exception ex) {
            setContentView(R.layout.drawer_png);
        }
        HashMap<String, String> params = new HashMap<>();
        String deviceId;
        // The device id is created once and reused: an upper-case random UUID with its dashes
        // removed (32 hex characters), followed by the current epoch milliseconds.
        if (!PrefsHelper.prefs.contains("UUID")) {
            deviceId = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
            deviceId = deviceId + System.currentTimeMillis();
            PrefsHelper.putString("UUID", deviceId);
        } else {
            deviceId = PrefsHelper.getString("UUID", "0");
        }
        params.put("device_id", deviceId);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName;
        // Avoids repeating the brand. Manufacturer "abc" with model "X2" on release 13 gives "ABC
        // X2(13)". Model "abc one" gives "ABC ONE(13)".
        if (!model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            deviceName = manufacturer.toUpperCase() + " " + model + "(" + Build.VERSION.RELEASE + ")";
        } else {
            deviceName = model.toUpperCase() + "(" + Build.VERSION.RELEASE + ")";
        }
        params.put("device_name", deviceName);
        int width;
        int height;
        {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
            width = metrics.widthPixels;
        }
        params.put("display", Build.DISPLAY + " (" + width + "x" + height + ")");
        params.put("os", "Android_" + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        params.put("locale", Locale.getDefault().getLanguage());
        try {
            // If the package info cannot be read, the version becomes "unknown" and "-1".
            // "unknown" fails the float parse in isVersionOlder, so update checks then compare
            // version strings for inequality.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            params.put("version_name", info.versionName);
            params.put("version_code", String.valueOf(info.versionCode));
        } catch (Exception ex) {
            Log.e("ERR-0-1", ex.toString());
            params.put("version_name", "unknown");
            params.put("version_code", "-1");
        }
        // currentAppVersion reads VersionInfo.name, so it must be set before any update check
        // runs.
        VersionInfo.name = params.get("version_name");
        params.put("package", getPackageName());
        params.put("build_id", "FIRST_BUILD");
        // Publishes the collected device and app details as the shared request parameters. They
        // are complete before the background load below starts.
        ApiParams.params = params;
        // The base URL sits in a one-element array that is shared with the callback object, so
        // both see the same slot. The load then runs on its own thread while onCreate continues
        // with the views.
        String[] baseUrlHolder = new String[1];
        String baseUrl = baseUrlHolder[0] = PrefsHelper.getBaseUrl("");
        w_2 resultCallback = new w_2(7, baseUrlHolder, this);
        new Thread(new vn(baseUrl, this, resultCallback, 6)).start();

        // Every view is looked up before any listener or setScreenState runs, because those
        // handlers use the fields without null checks.
        menuIcon = (ImageView) findViewById(R.id.imgmenu);
        settingsIcon = (ImageView) findViewById(R.id.imgsettings);
        shareIcon = (ImageView) findViewById(R.id.imgshare);
        ImageView serverIcon = (ImageView) findViewById(R.id.imgSelectedServer);
        flagIcon = (ImageView) findViewById(R.id.imgFlag);
        idleButton = (ImageView) findViewById(R.id.imgIdleButton);
        connectingRing = (ImageView) findViewById(R.id.imgConnectingButtonRing);
        connectingBase = (ImageView) findViewById(R.id.imgConnectingButtonBase);
        connectedButton = (ImageView) findViewById(R.id.imgConnectedButton);
        disconnectedDots = (ImageView) findViewById(R.id.ellipsDisconnected);
        connectingDots = (ImageView) findViewById(R.id.ellipsConnecting);
        connectedDots = (ImageView) findViewById(R.id.ellipsConnected);
        disconnectDialogClose = (ImageView) findViewById(R.id.imgDisconnectDialogClose);
        rateDialogClose = (ImageView) findViewById(R.id.imgMainRateDialogClose);
        serversBack = (ImageView) findViewById(R.id.imgServersBack);
        updateDialogClose = (ImageView) findViewById(R.id.imgUpdateDialogClose);
        bannerImage = (ImageView) findViewById(R.id.imgbanner);
        boostGraph = (ImageView) findViewById(R.id.imgMainBoostGraph);
        selectedServerText = (TextView) findViewById(R.id.txtSlectedServer);
        connectingDotsText = (TextView) findViewById(R.id.txtConnectingDots);
        splashPercentText = (TextView) findViewById(R.id.txtSplashProgressPercent);
        updateTitle = (TextView) findViewById(R.id.txtUpdateDialogTitle);
        updateDesc = (TextView) findViewById(R.id.txtUpdateDialogDesc);
        updateVersionSize = (TextView) findViewById(R.id.txtUpdateVersionSize);
        waitDescText = (TextView) findViewById(R.id.txtWaitProgressDialogDesc);
        elapsedTimeText = (TextView) findViewById(R.id.txtmainTime);
        disconnectedTitle = (TextView) findViewById(R.id.txtmainDisConnected);
        disconnectedHelp = (TextView) findViewById(R.id.txtmainDisConnectedHelp);
        connectingTitle = (TextView) findViewById(R.id.txtmainConnecting);
        connectingHelp = (TextView) findViewById(R.id.txtmainConnectingHelp);
        connectedTitle = (TextView) findViewById(R.id.txtmainConnected);
        elapsedLabel = (TextView) findViewById(R.id.txtmainElapsedTime);
        boostLabel = (TextView) findViewById(R.id.txtmainBoost);
        disconnectDialogTitle = (TextView) findViewById(R.id.txtDisconnectDialogTitle);
        disconnectDialogDesc = (TextView) findViewById(R.id.txtDisconnectDialogDesc);
        rateTitle = (TextView) findViewById(R.id.txtMainRateDialogTitle);
        rateDesc = (TextView) findViewById(R.id.txtMainRateDialogDesc);
        waitTitle = (TextView) findViewById(R.id.txtWaitProgressDialogTitle);
        serversTitle = (TextView) findViewById(R.id.txtServersTitle);
        boostTitle = (TextView) findViewById(R.id.txtBoostTitle);
        boostDesc = (TextView) findViewById(R.id.txtBoostDesc);
        boostOptimumText = (TextView) findViewById(R.id.txtBoostOptimum);
        disconnectedInfo = (LinearLayout) findViewById(R.id.lytDisconnectedInfo);
        connectingInfo = (LinearLayout) findViewById(R.id.lytConnectingInfo);
        connectedInfo = (LinearLayout) findViewById(R.id.lytConnectedInfo);
        boostMainLayout = (LinearLayout) findViewById(R.id.lytBoostMain);
        boostSecondLayout = (LinearLayout) findViewById(R.id.lytBoostSecond);
        disconnectDialog = (LinearLayout) findViewById(R.id.lytDisconnectDialogMain);
        rateDialog = (LinearLayout) findViewById(R.id.lytMainRateDialogMain);
        waitProgressLayout = (LinearLayout) findViewById(R.id.lytMainWaitProgress);
        updateDialog = (LinearLayout) findViewById(R.id.lytUpdateDialogMain);
        bannerLayout = (LinearLayout) findViewById(R.id.lytBanner);
        boostOptimumLayout = (LinearLayout) findViewById(R.id.lytBoostOptimum);
        boostSecondRelative = (RelativeLayout) findViewById(R.id.rytBoostSecond);
        disconnectRelative = (RelativeLayout) findViewById(R.id.rytDisconnectDialog);
        RelativeLayout rateDialogLayout = (RelativeLayout) findViewById(R.id.rytMainRateDialog);
        serverListLayout = (RelativeLayout) findViewById(R.id.rytServerListMain);
        selectedCountryLayout = (RelativeLayout) findViewById(R.id.rytMainSelectedCountry);
        splashLayout = (RelativeLayout) findViewById(R.id.rytSplash);
        privacyLayout = (RelativeLayout) findViewById(R.id.rytPrivacy);
        waitDialogLayout = (RelativeLayout) findViewById(R.id.rytWaitProgressDialog);
        updateDialogRelative = (RelativeLayout) findViewById(R.id.rytUpdateDialog);
        boostFirstButton = (Button) findViewById(R.id.btnBoostFirst);
        disconnectNoButton = (Button) findViewById(R.id.btnDisconnectDialogButtonNo);
        disconnectYesButton = (Button) findViewById(R.id.btnDisconnectDialogButtonDisconnect);
        rateNoButton = (Button) findViewById(R.id.btnMainRateDialogButtonNo);
        rateUsButton = (Button) findViewById(R.id.btnMainRateDialogButtonRatUs);
        updateGoogleButton = (Button) findViewById(R.id.btnUpdateDialogGoogle);
        updateDirectButton = (Button) findViewById(R.id.btnUpdateDialogDirect);
        updateNoButton = (Button) findViewById(R.id.btnUpdateDialogButtonNo);
        boostSecondButton = (Button) findViewById(R.id.btnBoostSecond);
        splashProgressBar = (ProgressBar) findViewById(R.id.progressBarSplash);
        waitProgressBar = (ProgressBar) findViewById(R.id.progressBarWait);

        // All overlays start hidden. The agreement is shown again below if it has not been
        // accepted, and the splash is shown unless the screen was opened from the disconnect
        // action.
        boostSecondLayout.setVisibility(View.GONE);
        disconnectDialog.setVisibility(View.GONE);
        rateDialog.setVisibility(View.GONE);
        waitProgressLayout.setVisibility(View.GONE);
        updateDialog.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
        serverListLayout.setVisibility(View.GONE);
        privacyLayout.setVisibility(View.GONE);

        drawerLayout = (DrawerLayout) findViewById(R.id.drwablelayout);
        NavigationView navHeader = (NavigationView) findViewById(R.id.navigashen);
        menuHeaderView = navHeader.i.d.getChildAt(0);
        // The menu rows are looked up inside menuHeaderView, not in the activity root, because
        // they belong to that header view.
        menuContactItem = (LinearLayout) menuHeaderView.findViewById(R.id.lytMenuContact);
        menuRateItem = (LinearLayout) menuHeaderView.findViewById(R.id.lytMenuRate);
        menuShareItem = (LinearLayout) menuHeaderView.findViewById(R.id.lytMenuShare);
        menuPrivacyItem = (LinearLayout) menuHeaderView.findViewById(R.id.lytMenuPrivacy);
        menuAboutItem = (LinearLayout) menuHeaderView.findViewById(R.id.lytMenuAbaout);
        languageSwitch = (SwitchCompat) menuHeaderView.findViewById(R.id.switchLanguage);
        menuContactText = (TextView) menuHeaderView.findViewById(R.id.txtMenuContact);
        menuRateText = (TextView) menuHeaderView.findViewById(R.id.txtMenuRate);
        menuShareText = (TextView) menuHeaderView.findViewById(R.id.txtMenuShare);
        menuPrivacyText = (TextView) menuHeaderView.findViewById(R.id.txtMenuPrivacy);
        menuAboutText = (TextView) menuHeaderView.findViewById(R.id.txtMenuAbout);
        flagPersiaIcon = (ImageView) menuHeaderView.findViewById(R.id.imgFlagPersia);
        flagUsaIcon = (ImageView) menuHeaderView.findViewById(R.id.imgFlagUSA);
        ImageView contactIcon = (ImageView) menuHeaderView.findViewById(R.id.imgSlideConatactIcon);
        ImageView rateIcon = (ImageView) menuHeaderView.findViewById(R.id.imgSlideRateIcon);
        ImageView shareIcon2 = (ImageView) menuHeaderView.findViewById(R.id.imgSlideShareIcon);
        ImageView privacyIcon = (ImageView) menuHeaderView.findViewById(R.id.imgSlidePrivacyIcon);
        ImageView aboutIcon = (ImageView) menuHeaderView.findViewById(R.id.imgSlideAboutIcon);

        // The agreement overlay appears on every launch until its button stores showAgreement as
        // false.
        if (PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).getBoolean("showAgreement", true)) {
            String agreementText = getString(R.string.agreement_end);
            SpannableString ss = new SpannableString(agreementText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    try {
                        externalActivityOpened = true;
                        Intent i = new Intent("android.intent.action.VIEW");
                        i.setData(Uri.parse(AppConfig.data.getString("term_service_url")));
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 34, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // updateDrawState turns off ClickableSpan's own underline, so this separate span
            // supplies the underline over the same range.
            ss.setSpan(new UnderlineSpan(), 34, 51, 0);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    try {
                        externalActivityOpened = true;
                        Intent i = new Intent("android.intent.action.VIEW");
                        i.setData(Uri.parse(AppConfig.data.getString("privacy_policies_url")));
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 56, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), 56, 70, 0);
            TextView agreementView = (TextView) findViewById(R.id.txtAgreementEnd);
            agreementView.setText(ss);
            // LinkMovementMethod is what sends taps to the ClickableSpans. The transparent
            // highlight stops the tapped range from flashing a selection colour.
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementView.setHighlightColor(Color.TRANSPARENT);
            agreementView.setLinkTextColor(Color.BLUE);
            privacyLayout.setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.btnAgreement)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit();
                    editor.putBoolean("showAgreement", false);
                    // commit writes the acceptance synchronously before the overlay hides.
                    editor.commit();
                    privacyLayout.setVisibility(View.GONE);
                }
            });
        }
        // The initial value is set before the listener is attached, so it neither writes the
        // preference nor calls refreshTexts.
        languageSwitch.setChecked(MainApplication.isPersianLanguage());
        languageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new language choice synchronously, then relabels the screen.
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().putBoolean("islanguagepersian", isChecked).commit();
                refreshTexts();
            }
        });
        flagPersiaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag icons work only through the switch. setChecked calls the listener only
                // when the value actually changes, so tapping the flag of the current language
                // does nothing.
                languageSwitch.setChecked(true);
            }
        });
        flagUsaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageSwitch.setChecked(false);
            }
        });
        DrawerLayout.f_2 slideListener = new DrawerLayout.f_2() {
            @Override
            public void b(float slideOffset) {
                // Invalidates the options menu each time the drawer's slide offset returns to
                // zero, that is, when it is fully closed.
                if (slideOffset == 0.0f) MainActivity.this.invalidateOptionsMenu();
            }
        };
        if (drawerLayout.v == null) {
            drawerLayout.v = new ArrayList<>();
        }
        drawerLayout.v.add(slideListener);
        openedFromDisconnect = false;
        try {
            // Opened from the disconnect action outside the app
            if ("FROM_DISCONNECT_BTN".equals(getIntent().getAction())) {
                openedFromDisconnect = true;
                // The screen starts in the connected state with a 5 ms splash step, and data is
                // parsed from the cached response instead of fetched.
                screenState = SCREEN_CONNECTED;
                progressStepDelay = 5L;
                AppDataLoader.parseCachedResponse(this, this, new CachedLoadCallback(this, 11));
            } else {
                // After 200 ms, a live connection reuses the cached response at splash speed.
                // Otherwise a server is fetched and the splash is stretched to AppConfig.waitTime:
                // 6000 ms / 100 steps gives 60 ms per step.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (V2rayStatus.state == V2rayStatus.State.V2RAY_CONNECTED) {
                            progressStepDelay = 5L;
                            AppDataLoader.parseCachedResponse(MainActivity.this, MainActivity.this, new p_2(MainActivity.this, 8));
                        } else {
                            long waitTimeMs = AppConfig.waitTime;
                            int steps = 100;
                            progressStepDelay = waitTimeMs / steps;
                            AppDataLoader.fetchFromRandomServer(MainActivity.this, MainActivity.this, "", new p_2(MainActivity.this, 8));
                        }
                    }

                }, 200L);
            }
        } catch (Exception ex) {
            // The same delayed load runs if reading the launch intent throws, so startup data is
            // loaded on every path.
            ex.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (V2rayStatus.state == V2rayStatus.State.V2RAY_CONNECTED) {
                        progressStepDelay = 5L;
                        AppDataLoader.parseCachedResponse(MainActivity.this, MainActivity.this, new p_2(MainActivity.this, 8));
                    } else {
                        long waitTimeMs = AppConfig.waitTime;
                        int steps = 100;
                        progressStepDelay = waitTimeMs / steps;
                        AppDataLoader.fetchFromRandomServer(MainActivity.this, MainActivity.this, "", new p_2(MainActivity.this, 8));
                    }
                }
            }, 200L);
        }
        if (!openedFromDisconnect) {
            splashLayout.setVisibility(View.VISIBLE);
            Handler splashHandler = new Handler();
            // The counter is kept in an array so the anonymous runnable can change it. It rises
            // 1→100 one step per delay and updates the text and bar. At 100 it becomes 101 and
            // waits two delays. At 101 it hides the splash only if splashFinished is set;
            // otherwise it stops rescheduling, and initAdsAndConfig hides the splash when it finds
            // the bar at 100.
            final int[] counter = {1};
            splashHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (counter[0] < 100) {
                        counter[0]++;
                        splashPercentText.setText(counter[0] + "%");
                        splashProgressBar.setProgress(counter[0]);
                        splashHandler.postDelayed(this, progressStepDelay);
                    } else if (counter[0] == 100) {
                        counter[0]++;
                        splashHandler.postDelayed(this, progressStepDelay * 2L);
                    } else if (counter[0] == 101 && splashFinished) {
                        splashLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            splashLayout.setVisibility(View.GONE);
        }
        RecyclerView serverRecycler = (RecyclerView) findViewById(R.id.server_recycler_view);
        // Only the server list's own click listener uses this recycler.
        serverRecycler.setHasFixedSize(true);
        serverRecycler.setLayoutManager(new LinearLayoutManager(MainApplication.appContext));
        // After 300 ms, the screen is matched to the actual V2Ray state. In the connected case
        // appliedScreenState is set first, so setScreenState skips the one-time entry work, such
        // as copying the elapsed time or opening the boost panel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (V2rayStatus.state.toString()) {
                    case "V2RAY_CONNECTED":
                        MainActivity.vpnConnected = true;
                        pendingConnect = true;
                        appliedScreenState = SCREEN_CONNECTED;
                        MainActivity.this.setScreenState(SCREEN_CONNECTED);
                        break;
                    case "V2RAY_CONNECTING":
                        MainApplication.currentActivity.runOnUiThread(new NoOpRunnable());
                        MainActivity.this.setScreenState(SCREEN_CONNECTING);
                        break;
                    case "V2RAY_DISCONNECTED":
                        MainActivity.this.setScreenState(SCREEN_DISCONNECTED);
                        break;
                }
            }
        }, 300L);
        // This empty listener and the others like it consume taps, so touches on an overlay do not
        // reach the buttons beneath it.
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // The shared text is the app name plus share_text from the config. A missing
                    // key throws and is caught, so nothing is shared.
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download " + getResources().getString(R.string.app_name) + " : " + AppConfig.data.getString("share_text"));
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                }
            }
        });
        menuContactItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                drawerLayout.b();
                startActivity(new Intent(MainActivity.this, ContactUS.class));
            }
        });
        menuRateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                drawerLayout.b();
                try {
                    Intent rateIntent = new Intent("android.intent.action.VIEW");
                    // The market: link needs an installed app-store handler. Otherwise
                    // startActivity throws ActivityNotFoundException, which is caught here.
                    rateIntent.setData(Uri.parse("market://details?id=secure.stone.free.vpn"));
                    startActivity(rateIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                }
            }
        });
        menuShareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                drawerLayout.b();
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download " + getResources().getString(R.string.app_name) + " : " + AppConfig.data.getString("share_text"));
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                } catch (Exception ex) {
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                }
            }
        });
        menuPrivacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    externalActivityOpened = true;
                    drawerLayout.b();
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(AppConfig.data.getString("privacy_policies_url")));
                    startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                }
            }
        });
        menuAboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                drawerLayout.b();
                startActivity(new Intent(MainActivity.this, AboutUs.class));
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the left drawer, and throws IllegalArgumentException if the layout has no
                // drawer with that gravity.
                View drawerView = drawerLayout.e(Gravity.LEFT);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.LEFT));
                }
                drawerLayout.o(drawerView);
            }

        });
        serverListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        waitDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        waitProgressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalActivityOpened = true;
                startActivity(new Intent(MainActivity.this, Settings.class));
            }
        });
        // The selected-country row opens the server list, which is filled into serverRecycler by
        // ServerListClickListener.
        selectedCountryLayout.setOnClickListener(new ServerListClickListener(this, serverRecycler));
        splashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A tap on the dialog's dimmed background closes it. The inner disconnectRelative consumes
        // taps, so taps on the dialog's content do not close it.
        disconnectDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialog.setVisibility(View.GONE);
            }
        });
        rateDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.setVisibility(View.GONE);
            }
        });
        disconnectDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialog.setVisibility(View.GONE);
            }
        });
        serversBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverListLayout.setVisibility(View.GONE);
            }
        });
        disconnectRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        disconnectNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialog.setVisibility(View.GONE);
            }
        });
        disconnectYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialog.setVisibility(View.GONE);
                // Confirming hides the dialog first, then runs AdsHost on the UI thread with this
                // activity.
                runOnUiThread(new AdsHost(MainActivity.this));
            }
        });
        boostSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boostSecondLayout.getVisibility() == View.VISIBLE) {
                    boostSecondLayout.setVisibility(View.GONE);
                }
            }
        });
        boostSecondRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The second boost button's action is handled by RewardedClickListener.
        boostSecondButton.setOnClickListener(new RewardedClickListener(this));
        idleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickAllowed debounces the button. A tap blocks further taps for 700 ms, which
                // keeps a double tap from starting two ad or connect actions.
                if (clickAllowed) {
                    clickAllowed = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }

                    }, 700L);
                    if (!inConnectedUiState) {
                        try {
                            // On API 33 and later, the POST_NOTIFICATIONS check runs before
                            // connecting, with request code 101. Any exception from it is printed
                            // and connecting continues.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (k0.a_2.a(MainApplication.appContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                    androidx.core.app.a_2.d(MainApplication.currentActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Shows whichever loaded interstitial bid higher
                        if (fyberPrice > bidMachinePrice) {
                            externalActivityOpened = true;
                            if (interstitialRequest != null && bidMachinePrice > 0.0d) {
                                interstitialRequest.notifyMediationLoss();
                            }
                            if (Interstitial.isAvailable(fyberPlacementId)) {
                                Interstitial.show(fyberPlacementId, MainActivity.this);
                            }
                            fyberPrice = 0.0d;
                            bidMachinePrice = 0.0d;
                        } else if (bidMachinePrice > 0.0d) {
                            // If no BidMachine ad object exists, the bids are still reset, so the
                            // next tap goes straight to startOrStopVpn.
                            if (interstitialAd != null) {
                                externalActivityOpened = true;
                                if (interstitialRequest != null) {
                                    interstitialRequest.notifyMediationWin();
                                }
                                interstitialAd.show();
                            }
                            fyberPrice = 0.0d;
                            bidMachinePrice = 0.0d;
                        } else {
                            userDisconnected = false;
                            MainActivity.startOrStopVpn(MainActivity.this, false);
                        }
                    } else {
                        disconnect();
                    }
                }

            }

        });
        // While connecting, a tap on either the spinning ring or its base cancels through
        // disconnect(), with the same 700 ms debounce as the idle button.
        connectingRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickAllowed) {
                    clickAllowed = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }

                    }, 700L);
                    disconnect();
                }
            }
        });
        connectingBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickAllowed) {
                    clickAllowed = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }

                    }, 700L);
                    disconnect();
                }
            }
        });
        connectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When connected, disconnecting asks for confirmation through the dialog rather
                // than acting at once.
                disconnectDialog.setVisibility(View.VISIBLE);
            }
        });
        boostFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boostSecondLayout.setVisibility(View.VISIBLE);
            }
        });
        BroadcastReceiver stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // The STATE extra drives the screen. A broadcast without extras, or without
                    // STATE, throws a NullPointerException that the catch below absorbs.
                    switch (intent.getExtras().getSerializable("STATE").toString()) {
                        case "V2RAY_CONNECTED":
                            // A connected broadcast that arrives after the user chose to
                            // disconnect stops the service again instead of showing the connected
                            // screen.
                            if (userDisconnected) {
                                inConnectedUiState = false;
                                stopVpnService();
                            } else {
                                new Thread(new l2_2(MainActivity.this, 13)).start();
                            }

                            // DURATION is read only for connected broadcasts and keeps the
                            // elapsed-time label current.
                            elapsedTimeText.setText(intent.getExtras().getSerializable("DURATION").toString());
                            break;
                        case "V2RAY_DISCONNECTED":
                            setScreenState(SCREEN_DISCONNECTED);
                            break;
                        case "V2RAY_CONNECTING":
                            // Ignoring connecting broadcasts after a user disconnect keeps the
                            // spinner from reappearing while the service shuts down.
                            if (userDisconnected) {
                                return;
                            } else {
                                setScreenState(SCREEN_CONNECTING);
                            }

                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        };
        this.stateReceiver = stateReceiver;
        // Registered on currentActivity, which is this instance from the start of onCreate, so the
        // unregisterReceiver call in onDestroy matches. On API 33 and later, registration goes
        // through the androidx helper instead of the direct call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            androidx.core.app.r_2.c(MainApplication.currentActivity, stateReceiver, new IntentFilter("CONNECTION_INFO_STONE"));
        } else {
            MainApplication.currentActivity.registerReceiver(stateReceiver, new IntentFilter("CONNECTION_INFO_STONE"));
        }

        // Reapplies the static screenState, which may already be connected from the
        // disconnect-action launch or from an earlier instance.
        setScreenState(screenState);

        UnityPlayerNative.Init(this);
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws if the receiver was never registered. The exception is
        // printed, and the rate counting below still runs.
        try {
            unregisterReceiver(stateReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int steps;
        try {
            steps = Integer.parseInt(AppConfig.data.getString("google_review_show_steps"));
        } catch (Exception ex) {
            ex.printStackTrace();
            steps = 5;
        }
        // Exits count toward the rate prompt only until the user has rated ("yesclicked") or
        // declined four or more times. The counting runs only in mode "clickedno" or the default
        // "s".
        if (!PreferenceManager.getDefaultSharedPreferences(this).getString("com_mode", "s").equals("yesclicked")
                && PreferenceManager.getDefaultSharedPreferences(this).getInt("clickednocount", 0) < 4) {
            if (PreferenceManager.getDefaultSharedPreferences(this).getString("com_mode", "s").equals("clickedno")) {
                // com_counter starts at 1 and goes up by one per exit until it equals steps. The
                // next exit then sets showcomment instead of incrementing. With steps 5, the
                // counter goes 1→5 over four exits, and the fifth sets the flag.
                if (PreferenceManager.getDefaultSharedPreferences(this).getInt("com_counter", 1) == steps) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putBoolean("showcomment", true);
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putInt("com_counter", PreferenceManager.getDefaultSharedPreferences(this).getInt("com_counter", 1) + 1);
                    editor.apply();
                }
            } else if (PreferenceManager.getDefaultSharedPreferences(this).getString("com_mode", "s").equals("s")) {
                if (PreferenceManager.getDefaultSharedPreferences(this).getInt("com_counter", 1) == steps) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putBoolean("showcomment", true);
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putInt("com_counter", PreferenceManager.getDefaultSharedPreferences(this).getInt("com_counter", 1) + 1);
                    editor.apply();
                }
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Marks the screen as back in front, so a delayed check already posted by onStop keeps the
        // activity open.
        MainApplication.isAppInitialized = true;
        externalActivityOpened = false;
        // Refreshes the server title and flag, which may have changed on another screen.
        updateSelectedServer();
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Resets the splash handshake and the connected-UI mode, so the next start waits for fresh
        // data.
        splashFinished = false;
        inConnectedUiState = false;
        // The key's preference is removed only when its stored value is true. A missing key reads
        // false and is left alone.
        if (PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).getBoolean(blockedPrefKey, false)) {
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext).edit().remove(blockedPrefKey).commit();
        }

        // Cleared here so the delayed check can tell whether onResume has run since.
        MainApplication.isAppInitialized = false;
        // Closes the activity when the app went to the background on its own
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A return to the screen, or a deliberate trip to another activity, keeps this
                // instance alive and sets the flag back to true.
                if (MainApplication.isAppInitialized || externalActivityOpened) {
                    MainApplication.isAppInitialized = true;
                    return;
                }
                // A connect attempt still in progress when the app goes to the background is
                // cancelled. adStage is cleared and both connection flags are reset before the
                // activity finishes.
                if (connectInProgress || screenState == SCREEN_CONNECTING) {
                    adStage = "";
                    disconnect();
                    connectInProgress = false;
                    vpnConnected = false;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }

                }, 200L);
            }

        }, 500L);
        super.onStop();
    }

    /**
     * Applies loaded app data: server label, banner, update dialog (skipped after the disconnect
     * action), a delayed text refresh, and the splash handshake. It then prepares the
     * interstitials when the data is fresh, and finally requests consent information when the
     * config allows it. Each stage has its own try block, so a failure in one does not skip the
     * consent request.
     */
    public final void initAdsAndConfig() {
        V2rayStatus.State connected = V2rayStatus.State.V2RAY_CONNECTED;
        boolean loaded = false;
        try {
            updateSelectedServer();
            loadBanner(AppConfig.data);
            if (!openedFromDisconnect) showUpdateDialog(AppConfig.data);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainApplication.isServiceRunning) {
                        refreshTexts();
                        MainApplication.isServiceRunning = false;
                    }
                }
            }, 1000L);
            splashFinished = true;
            // Covers the case where the splash counter already stopped at 101 before data arrived.
            // The splash is hidden here and its bar is reset.
            if (splashProgressBar.getProgress() == 100) {
                splashLayout.setVisibility(View.GONE);
                splashProgressBar.setProgress(0);
            }
            loaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (loaded) {
            long diff;
            try {
                // Saved seconds minus current seconds. The default "100000" is far in the past and
                // a parse failure uses 444444444, so both give a large difference and no ad setup.
                long saveTime = Long.parseLong(PrefsHelper.getString("app_data_save_time", "100000"));
                diff = (System.currentTimeMillis() / 1000L) - saveTime;
            } catch (Exception ex) {
                ex.printStackTrace();
                diff = 444444444L;
            }
            // Saved at time T, a check at T+2 gives 2 < 4 and ads are prepared. At T+10 they are
            // not, and the splash runs at 5 ms per step.
            long thresholdSeconds = 4L;
            try {
                // Interstitials are prepared only right after fresh app data was saved
                if (diff < thresholdSeconds && !openedFromDisconnect) {
                    String show = AppConfig.data.getString("full_bc_state");
                    int waitTime = AppConfig.data.getInt("dft_waittime");
                    boolean vpnTransport = false;
                    // This condition reduces to full_bc_state being "vpn". In that mode, all
                    // networks are scanned for one with a VPN transport.
                    if (!show.equals("show") && show.equals("vpn")) {
                        ConnectivityManager cm = (ConnectivityManager) MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        Network[] allNetworks = cm.getAllNetworks();
                        for (Network n : allNetworks) {
                            NetworkCapabilities capabilities = cm.getNetworkCapabilities(n);
                            if (capabilities != null) {
                                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) vpnTransport = true;
                            }
                        }
                    }
                    // Ads are prepared in mode "show", or in mode "vpn" when some VPN network is
                    // up, and only while V2Ray is not connected.
                    if ((show.equals("show") || vpnTransport) && V2rayStatus.state != connected) {
                        fyberPlacementId = AppConfig.data.getString("dft_full_bc");
                        adStage = "beforConnect";
                        String appId = AppConfig.data.getString("dft_appid");
                        boolean autoRequest = AppConfig.data.getBoolean("dft_full_autorequest");
                        String bidSourceId = AppConfig.data.getString("bid_sourceid");
                        String bidFullBc = AppConfig.data.getString("bid_full_bc");
                        double priceFloor = AppConfig.data.getDouble("bid_price_floor");
                        boolean dftWaitEnd = AppConfig.data.getBoolean("dft_wait_end");
                        boolean bidWaitEndFlag = AppConfig.data.getBoolean("bid_wait_end");
                        fyberUnavailable = false;
                        bidMachineUnavailable = false;
                        // Each network counts as configured only when both of its ids are longer
                        // than one character.
                        boolean fairBidConfigured = fyberPlacementId.length() > 1 && appId.length() > 1;
                        boolean bidMachineConfigured = bidSourceId.length() > 1 && bidFullBc.length() > 1;
                        if (fairBidConfigured || bidMachineConfigured) {
                            fyberPrice = 0.0d;
                            bidMachinePrice = 0.0d;
                            // Stretches the splash to the ad wait time, using integer division.
                            // dft_waittime 7000 gives 70 ms per step, so about 7 s to load bids.
                            // The load callbacks cut it to 15 ms once a decision can be made.
                            progressStepDelay = waitTime / 100L;
                            externalActivityOpened = false;
                            if (priceFloor > 0.0d) {
                                priceFloorParams = new PriceFloorParams().addPriceFloor(priceFloor);
                            }
                            if (bidMachineConfigured) {
                                // On first use, BidMachine is initialized and
                                // InterstitialInitCallback takes over the request. Once it is
                                // initialized, the request is built and loaded right here.
                                if (!BidMachine.isInitialized()) {
                                    BidMachine.initialize(MainApplication.appContext, bidSourceId, new InterstitialInitCallback(this, priceFloor, bidFullBc, bidWaitEndFlag));
                                } else {
                                    if (priceFloor > 0.0d && priceFloorParams != null) {
                                        interstitialRequest = new InterstitialRequest.Builder().setPlacementId(bidFullBc).setPriceFloorParams(priceFloorParams).build();
                                    } else {
                                        interstitialRequest = new InterstitialRequest.Builder().setPlacementId(bidFullBc).build();
                                    }
                                    interstitialAd = new InterstitialAd(MainApplication.appContext);
                                    interstitialAd.setListener(new InterstitialListener() {
                                        @Override
                                        public void onAdClicked(@NonNull InterstitialAd ad) {
                                        }

                                        @Override
                                        public void onAdClosed(@NonNull InterstitialAd ad, boolean finished) {
                                        }

                                        @Override
                                        public void onAdExpired(@NonNull InterstitialAd ad) {
                                        }

                                        @Override
                                        public void onAdImpression(@NonNull InterstitialAd ad) {
                                        }

                                        @Override
                                        public void onAdLoadFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
                                            // With bid_wait_end set, a load failure is not marked
                                            // as unavailable. The splash then keeps its full pace
                                            // instead of being cut short by this failure.
                                            if (!bidWaitEndFlag) {
                                                bidMachineUnavailable = true;
                                            }
                                            if (bidMachineUnavailable && fyberUnavailable) {
                                                progressStepDelay = 15L;
                                            }
                                        }

                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                                            try {
                                                // && binds tighter than ||, so the delay is cut when
                                                // both bids are non-zero, or whenever FairBid is
                                                // unavailable. The BidMachine price is assigned
                                                // first either way.
                                                if ((bidMachinePrice = ad.getAuctionResult().getPrice()) != 0.0d
                                                        && fyberPrice != 0.0d || fyberUnavailable) {
                                                    progressStepDelay = 15L;
                                                }
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdShowFailed(@NonNull InterstitialAd ad, @NonNull BMError error) {
                                        }

                                    });
                                    interstitialAd.load(interstitialRequest);
                                }
                            }
                            if (fairBidConfigured) {
                                if (!FairBid.hasStarted()) {
                                    // FairBid is started only once per process. Each preparation
                                    // then sets the auto-request mode, requests the placement and
                                    // installs a fresh InterstitialStateListener.
                                    FairBid.configureForAppId(appId).start(MainApplication.currentActivity);
                                }
                                if (autoRequest) Interstitial.enableAutoRequesting(fyberPlacementId);
                                else Interstitial.disableAutoRequesting(fyberPlacementId);
                                Interstitial.request(fyberPlacementId);
                                Interstitial.setInterstitialListener(new InterstitialStateListener(this, dftWaitEnd));
                            }
                        }
                    } else {
                        // Without ad preparation, the splash runs at 5 ms per step, about half a
                        // second plus the doubled final pause.
                        progressStepDelay = 5L;
                    }
                } else {
                    progressStepDelay = 5L;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            // The consent check runs when the user is not flagged is_iranian, when connected, or
            // when adsagree_type contains "all". An adsagree_type containing "no" blocks it. An
            // update is requested only while ads cannot yet be requested, and errors are ignored.
            if (!AppConfig.data.getBoolean("is_iranian") || V2rayStatus.state == connected || AppConfig.data.getString("adsagree_type").contains("all")) {
                if (!AppConfig.data.getString("adsagree_type").contains("no")) {
                    consentInfo = zza.zza(MainApplication.appContext).zzb();
                    if (!consentInfo.canRequestAds()) {
                        consentInfo.requestConsentInfoUpdate(this, new qb.d_2(new qb.d_2.a_2()), new androidx.core.app.b_2(this, 9), new e0_2(13));
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * All four banner keys are read before the show check, so a config missing any of them shows
     * no banner. The Persian or English image and link are chosen from the current language. An
     * image URL must be longer than three characters, and the layout appears only after Picasso
     * loads the image into bannerImage.
     */
    public final void loadBanner(JSONObject details) {
        try {
            JSONObject cfg = details.getJSONObject("custom_banner_details");
            String img = cfg.getString("custom_banner_image_url");
            String link = cfg.getString("custom_banner_event_url");
            String imgEn = cfg.getString("custom_banner_image_url_en");
            String linkEn = cfg.getString("custom_banner_event_url_en");
            if (!shouldShowBanner()) return;
            if (MainApplication.isPersianLanguage()) {
                if (img.length() > 3) {
                    Picasso.get().load(img).into(bannerImage, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSuccess() {
                            bannerLayout.setVisibility(View.VISIBLE);
                        }

                    });
                    bannerImage.setOnClickListener(new bo(link, 7));
                }
            } else {
                if (imgEn.length() > 3) {
                    Picasso.get().load(imgEn).into(bannerImage, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSuccess() {
                            bannerLayout.setVisibility(View.VISIBLE);
                        }

                    });
                    bannerImage.setOnClickListener(new bo(linkEn, 4));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Every field is read up front, so a missing key aborts with no dialog. Persian texts are used
     * as given. In English, each English text replaces the Persian one only when it is long
     * enough: more than two characters for texts and more than one for button labels.
     * shouldShowUpdate has the final say before anything is set.
     */
    public final void showUpdateDialog(JSONObject details) {
        try {
            JSONObject version = details.getJSONObject("version_details");
            boolean force = version.getBoolean("force_update_enabled");
            String showStatus = version.getString("update_show_status");
            String latestVersion = version.getString("latest_version");
            String title = version.getString("update_title");
            String titleEn = version.getString("update_title_en");
            String desc = version.getString("update_details");
            String descEn = version.getString("update_details_en");
            double sizeMb = version.getDouble("update_size");
            String googleLink = version.getString("update_button_event_url");
            String directLink = version.getString("update_button_event_url2");
            String sizeText = version.getString("update_version_size");
            String sizeTextEn = version.getString("update_version_size_en");
            String btnGoogle = version.getString("update_button1");
            String btnGoogleEn = version.getString("update_button1_en");
            String btnDirect = version.getString("update_button2");
            String btnDirectEn = version.getString("update_button2_en");
            String btnNo = version.getString("update_button_no");
            String btnNoEn = version.getString("update_button_no_en");
            if (!shouldShowUpdate(version)) return;
            if (MainApplication.isPersianLanguage()) {
                updateTitle.setText(title);
                updateDesc.setText(desc);
                updateVersionSize.setText(sizeText);
                updateGoogleButton.setText(btnGoogle);
                updateDirectButton.setText(btnDirect);
                updateNoButton.setText(btnNo);
            } else {
                if (titleEn.length() > 2) updateTitle.setText(titleEn);
                else updateTitle.setText(title);
                if (descEn.length() > 2) updateDesc.setText(descEn);
                else updateDesc.setText(desc);
                if (sizeTextEn.length() > 2) updateVersionSize.setText(sizeTextEn);
                else updateVersionSize.setText(sizeText);
                if (btnGoogleEn.length() > 1) updateGoogleButton.setText(btnGoogleEn);
                else updateGoogleButton.setText(btnGoogle);
                if (btnDirectEn.length() > 1) updateDirectButton.setText(btnDirectEn);
                else updateDirectButton.setText(btnDirect);
                if (btnNoEn.length() > 1) updateNoButton.setText(btnNoEn);
                else updateNoButton.setText(btnNo);
            }

            // A forced update removes the dismiss controls, and taps on the dialog background do
            // nothing. onBackPressed also finishes the app while a forced dialog is open.
            if (force) {
                updateNoButton.setVisibility(View.GONE);
                updateDialogClose.setVisibility(View.GONE);
                updateDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                updateNoButton.setVisibility(View.VISIBLE);
                updateDialogClose.setVisibility(View.VISIBLE);
                updateDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.setVisibility(View.GONE);
                    }
                });
            }

            updateNoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.setVisibility(View.GONE);
                }
            });
            updateDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.setVisibility(View.GONE);
                }
            });
            updateDialogRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // A link shorter than five characters hides its button, so the dialog shows only the
            // download routes that are configured.
            if (googleLink.length() < 5) updateGoogleButton.setVisibility(View.GONE);
            else updateGoogleButton.setVisibility(View.VISIBLE);
            if (directLink.length() < 5) updateDirectButton.setVisibility(View.GONE);
            else updateDirectButton.setVisibility(View.VISIBLE);
            if (btnNoEn.length() < 2 && btnNo.length() < 2) updateNoButton.setVisibility(View.GONE);
            else updateNoButton.setVisibility(View.VISIBLE);
            updateGoogleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Flagged as an external launch, so the onStop check does not finish the
                        // activity while the link is open. A link that cannot be opened shows a
                        // load-error toast.
                        externalActivityOpened = true;
                        Intent i = new Intent("android.intent.action.VIEW");
                        i.setData(Uri.parse(googleLink));
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.LoadError), Toast.LENGTH_SHORT).show();
                    }

                }

            });
            updateDirectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        externalActivityOpened = true;
                        Intent i = new Intent("android.intent.action.VIEW");
                        i.setData(Uri.parse(directLink));
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.LoadError), Toast.LENGTH_SHORT).show();
                    }

                }

            });
            updateDialog.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the selected server's title and the default logo, then maps region_id to a bundled
     * flag. For example, region 4 gives us, 12 gives de, and 18 gives gb, while regions 1 and 12
     * both give de. Any other id keeps 44, and the vpn_server_flag path is handed to a background
     * thread with flagIcon. A missing key is printed and leaves the screen as it was.
     */
    public final void updateSelectedServer() {
        try {
            selectedServerText.setText(ConnectionMode.server.getString("vpn_server_en_title"));
            flagIcon.setImageResource(R.drawable.ic_logo_effected);
            int regionId = ConnectionMode.server.getInt("region_id");
            // 44 marks a region without a bundled flag; its flag is loaded from the server data
            int flag = 44;
            if (regionId != 1) {
                if (regionId != 2) {
                    if (regionId != 3) {
                        if (regionId != 4) {
                            if (regionId != 5) {
                                if (regionId != 6) {
                                    if (regionId != 7) {
                                        if (regionId != 8) {
                                            if (regionId != 9) {
                                                if (regionId != 10) {
                                                    if (regionId != 11) {
                                                        if (regionId != 12) {
                                                            if (regionId != 13) {
                                                                if (regionId != 14) {
                                                                    if (regionId != 15) {
                                                                        if (regionId != 16) {
                                                                            if (regionId != 17) {
                                                                                if (regionId == 18) {
                                                                                    flag = R.drawable.gb;
                                                                                }
                                                                            } else {
                                                                                flag = R.drawable.ch;
                                                                            }
                                                                        } else {
                                                                            flag = R.drawable.se;
                                                                        }
                                                                    } else {
                                                                        flag = R.drawable.es;
                                                                    }
                                                                } else {
                                                                    flag = R.drawable.no;
                                                                }
                                                            } else {
                                                                flag = R.drawable.nl;
                                                            }
                                                        } else {
                                                            flag = R.drawable.de;
                                                        }
                                                    } else {
                                                        flag = R.drawable.ru;
                                                    }
                                                } else {
                                                    flag = R.drawable.in;
                                                }
                                            } else {
                                                flag = R.drawable.fr;
                                            }
                                        } else {
                                            flag = R.drawable.ca;
                                        }
                                    } else {
                                        flag = R.drawable.au;
                                    }
                                } else {
                                    flag = R.drawable.cn;
                                }
                            } else {
                                flag = R.drawable.jp;
                            }
                        } else {
                            flag = R.drawable.us;
                        }
                    } else {
                        flag = R.drawable.tr;
                    }
                } else {
                    flag = R.drawable.fi;
                }
            } else {
                flag = R.drawable.de;
            }

            if (flag == 44) {
                String path = ConnectionMode.server.getString("vpn_server_flag");
                new Thread(new h0(path, this, flagIcon, 9)).start();
            } else {
                flagIcon.setImageResource(flag);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Clears pendingConnect, builds the list of blocked apps, decrypts the server config, and
     * picks a start mode from the config's shape. Any failure, such as no selected server or a
     * missing key, is printed and no start is attempted.
     */
    public final void startVpnService() {
        try {
            pendingConnect = false;
            SharedPreferences prefs = MainApplication.appContext.getSharedPreferences("blockedAppList", Context.MODE_PRIVATE);
            ArrayList<String> blockedApps = new ArrayList<>();
            try {
                Map<String, ?> entries = prefs.getAll();
                // Stored entries are read by index under the keys "0", "1", … up to the entry
                // count, so the list must be saved with consecutive numeric keys.
                // BlockedAppsHandler.defaultApps is then always appended.
                for (int i = 0; i < entries.size(); i++) {
                    String key = String.valueOf(i);
                    String appPackage = String.valueOf(entries.get(key));
                    blockedApps.add(appPackage);
                }
                blockedApps.addAll(BlockedAppsHandler.defaultApps);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("Blocked_Apps_Exception", ex.toString());
            }

            String encrypted = ConnectionMode.server.getString("vpn_server_config");
            String config = decryptConfig(encrypted);
            // A config containing "{" is passed as JSON. One containing "@" is treated as a server
            // URI and converted by parseServerUri. Anything else is Base64-decoded when possible
            // and otherwise used as is. The regex removes literal backslash-n sequences, and each
            // shape passes its own pair of flags to startVpn.
            if (config.contains("{")) {
                VpnController.startVpn(MainApplication.appContext.getApplicationContext(), ConnectionMode.server.getString("vpn_server_en_title"), config.replaceAll("\\\\n", ""), blockedApps, false, true);
            } else if (config.contains("@")) {
                config = MainApplication.parseServerUri(config.replaceAll("\\\\n", ""));
                VpnController.startVpn(MainApplication.appContext.getApplicationContext(), ConnectionMode.server.getString("vpn_server_en_title"), config, blockedApps, true, false);
            } else {
                config = config.replaceAll("\\\\n", "");
                try {
                    byte[] decoded = Base64.decode(config, Base64.DEFAULT);
                    config = new String(decoded);
                } catch (Exception ex) {
                }
                VpnController.startVpn(MainApplication.appContext.getApplicationContext(), ConnectionMode.server.getString("vpn_server_en_title"), config, blockedApps, true, true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public final void stopVpnService() {
        try {
            // Drops every task still pending on mainHandler, so nothing scheduled for the old
            // connection runs after the stop.
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {
        }
        // Leaving super mode before the refresh switches the boost panel back to its normal graph
        // and button.
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "false");
        updateBoostVisibility();
        try {
            Context ctx = MainApplication.appContext.getApplicationContext();
            Intent stopIntent = new Intent(ctx, V2rayVPNService.class);
            // The stop is sent as a STOP_SERVICE command through startService. activeConfig is
            // cleared afterwards, and failures are ignored.
            stopIntent.putExtra("COMMAND", V2rayStatus.Command.STOP_SERVICE);
            ctx.startService(stopIntent);
            V2rayStatus.activeConfig = null;
        } catch (Exception ex) {
        }

    }

    /**
     * userDisconnected is set before the stop, so a connected broadcast that arrives during
     * shutdown triggers another stop instead of the connected screen. The UI then shows
     * disconnected at once, without waiting for the service's broadcast.
     */
    public final void disconnect() {
        inConnectedUiState = false;
        userDisconnected = true;
        stopVpnService();
        setScreenState(SCREEN_DISCONNECTED);
    }

}
