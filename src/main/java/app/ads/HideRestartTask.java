/*
 * InterstitialEventListener posts this 100 ms after a before-disconnect ad closes; it hides the
 * wait overlay, then calls the activity's disconnect.
 */
package app.ads;

import android.view.View;

public final class HideRestartTask implements Runnable {
    public final InterstitialEventListener listener;

    public HideRestartTask(InterstitialEventListener eventListener) {
        this.listener = eventListener;
    }

    public final void run() {
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.disconnect();
    }
}
