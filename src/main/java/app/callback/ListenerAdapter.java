/*
 * Adapts one object to many callback interfaces by holding a target and a kind, casting the target
 * (and often the callback argument) to the type each callback expects, and forwarding the call to
 * it. Two callbacks branch on kind to pick a forwarding path, and the rest ignore it. Selecting a
 * server saves it, updates the shared selection and, if a connection is up, stops the service and
 * schedules a reconnect. A permission result shows a toast and resets the screen state.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.ia_2;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.kh_2;
import com.fyber.fairbid.t3_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.e4_2;
import com.my.target.l;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.q4_2;
import com.my.target.q_2;
import com.my.target.r6_2;
import com.my.target.u5_2;
import com.my.target.z0_2;
import com.obverio.team.MainActivity;
import com.obverio.team.ServerListClickListener;
import com.obverio.team.ClearPendingFlagTask;
import com.obverio.team.RetryConnectTask;
import com.obverio.team.MainApplication;
import com.obverio.team.ServerAdapter;

import fd.TopicStore;

import ja.p_2;

import app.session.SessionComponent;
import ec.NativeComponentHolder;

import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import o8.f1_2;
import o8.d1_2;
import o8.b0_2;

import org.json.JSONObject;

import p8.b_2;

import p9.Tracker;

import secure.stone.free.vpn.R;

import config.ConnectionMode;
import config.PrefsHelper;

import app.inject.DeferredValue;
import app.inject.ObjectSupplier;

/**
 * Each instance serves one target, so only the callback whose cast matches that target's type may
 * be invoked on it.
 */
public final class ListenerAdapter
        implements Logger.a_2,
        SettableFuture.Listener,
        p_2.a_2,
        Tracker.Listener,
        DeferredValue.Handler,
        OnSuccessListener,
        l.b_2,
        q4_2.b_2,
        z0_2.a_2,
        ActivityResultCallback,
        ServerAdapter.ServerListener,
        OnDatabaseResetListener {
    /**
     * Read only by invoke (3, 4 or anything else) and by a (9 or anything else).
     */
    public final int kind;
    /**
     * Every callback casts this, so a mismatched target fails with ClassCastException when the
     * callback fires.
     */
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String a_6() {
        // Delegates to a static helper, passing the target as its argument.
        return kh_2.a((ia_2) target);
    }

    // DeferredValue.Handler
    @Override
    public final void handle(ObjectSupplier supplier) {
        // The target must be the holder that receives the component once it becomes available.
        NativeComponentHolder holder = (NativeComponentHolder) target;
        // This line is logged only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The supplied value is stored in the holder's component field.
        SessionComponent component = (SessionComponent) supplier.get();
        holder.component.set(component);
    }

    @Override
    public final void c() {
        ((q4_2) target).c();
    }

    @Override
    public final void d() {
        ((u5_2.e_2) target).a();
    }

    // ServerAdapter.ServerListener
    public final void onServerSelected(JSONObject server) {
        ServerListClickListener listener = (ServerListClickListener) target;
        // The comparison below is by reference, so a JSONObject that is a different instance
        // counts as a change even if its content is equal.
        JSONObject current = ConnectionMode.server;
        MainActivity activity = listener.activity;
        if (server != current) {
            // The selection is persisted as JSON text before the shared static is replaced.
            PrefsHelper.putString("selected_server", server.toString());
            ConnectionMode.server = server;
            activity.updateSelectedServer();
            // A reconnect is needed only in the connected state: the service stops now, a retry
            // runs after 100 ms, and the pending flag clears after 1200 ms on Wi-Fi or 3900 ms
            // otherwise.
            if (MainActivity.screenState == MainActivity.SCREEN_CONNECTED) {
                activity.userDisconnected = false;
                activity.stopVpnService();
                activity.inConnectedUiState = true;
                new Handler().postDelayed(new RetryConnectTask(listener), 100L);
                // With Wi-Fi connected the delay is 1200, so the retry at 100 ms runs well before
                // the clear; otherwise the gap widens to 3800 ms.
                int delay = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()
                        ? 1200 : 3900;
                new Handler().postDelayed(new ClearPendingFlagTask(listener), delay);
            }
        }
        // This runs for every selection, including an unchanged one.
        activity.serverListLayout.setVisibility(View.GONE);
    }

    // p_2.a_2
    @Override
    public final void invoke(Object event) {
        switch (kind) {
            case 3: {
                d1_2 playbackInfo = (d1_2) target;
                f1_2.c_2 listener = (f1_2.c_2) event;
                // Sends the target's stored playback parameters to the listener passed as the
                // event.
                listener.onPlaybackParametersChanged(playbackInfo.params);
                return;
            }
            case 4: {
                b0_2.Relay relay = (b0_2.Relay) target;
                f1_2.c_2 listener = (f1_2.c_2) event;
                // Reads metadata from the relay's outer object rather than from the relay itself.
                listener.onMediaMetadataChanged(relay.outer.metadata);
                return;
            }
            // Any kind other than 3 or 4 treats the event as a b_2 (analytics listener).
            default: {
                b_2 listener = (b_2) event;
                listener.onDrmKeysRestored();
                return;
            }
        }
    }

    // SettableFuture.Listener
    @Override
    public final void onComplete(Object result, Throwable error) {
        // Both the result and the error go to the static helper, which receives the target as its
        // first argument.
        t3_2.c((t3_2) target, (FetchResult) result, error);
    }

    // OnDatabaseResetListener
    @Override
    public final void onDatabaseReset() {
        ((SessionImpressionPrefs) target).nukePrefs();
    }

    // OnSuccessListener
    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TopicStore store = (TopicStore) result;
        // Because of short-circuiting, the registrar is not queried when e() returns false.
        boolean enable = messaging.e() && (store.registrar.current() != null);
        if (enable) {
            boolean syncing;
            // The syncing flag is read under the store's monitor.
            synchronized (store) {
                syncing = store.syncing;
            }
            if (!syncing) {
                // A refresh starts only when none is already running, which avoids a second
                // concurrent sync.
                store.refresh(0L);
            }
        }
    }

    @Override
    public final void a(q_2 result, m_2 error) {
        // Kind 9 routes to the interstitial handler, and any other kind routes to the native-ad
        // helper, with each casting the result to a different type.
        switch (kind) {
            case 9:
                ((BaseInterstitialAd) target).handleResult((e4_2) result, error);
                return;
            default:
                NativeAd.a((NativeAd) target, (r6_2) result, error);
        }
    }

    // ActivityResultCallback
    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) target;
        ActivityResult activityResult = (ActivityResult) result;
        // Both outcomes show a short toast and return to the disconnected screen state, differing
        // only in the message.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Toast.makeText(MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.PermissionGranted), Toast.LENGTH_SHORT).show();
            activity.setScreenState(MainActivity.SCREEN_DISCONNECTED);
        } else {
            Toast.makeText(MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.PermissionNotGranted), Toast.LENGTH_SHORT).show();
            activity.setScreenState(MainActivity.SCREEN_DISCONNECTED);
        }
    }
}
