package startup;

import android.view.View;

import app.appdata.AppDataListener;

import com.obverio.team.MainActivity;

/**
 * Kind 11: app data replayed from the cache after the notification's disconnect action opened
 * the app: applies it and offers the disconnect dialog.
 */
public final class CachedLoadCallback implements AppDataListener {

    public final MainActivity activity;
    public final int kind;

    public CachedLoadCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSaved() {
        activity.initAdsAndConfig();
        activity.disconnectDialog.setVisibility(View.VISIBLE);
    }
}
