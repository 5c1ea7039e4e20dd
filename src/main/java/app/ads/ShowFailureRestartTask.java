/*
 * Posted 500 ms after a before-disconnect ad fails to show; it hides the wait overlay, then calls
 * the activity's disconnect.
 */
package app.ads;

import android.view.View;

public final class ShowFailureRestartTask implements Runnable {
    public final InterstitialEventListener listener;

    public ShowFailureRestartTask(InterstitialEventListener eventListener) {
        this.listener = eventListener;
    }

    public final void run() {
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.disconnect();
    }
}
