/*
 * Runnable, reached through a FlowAdListener, that finishes connecting: it clears the in-progress
 * flag, sets vpnConnected, hides the wait overlay and switches to the connected screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class HideAdViewTask implements Runnable {
    public final FlowAdListener listener;

    public HideAdViewTask(FlowAdListener flowListener) {
        this.listener = flowListener;
    }

    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
