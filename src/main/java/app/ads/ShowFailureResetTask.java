/*
 * InterstitialEventListener posts this 500 ms after an after-connect FairBid ad fails to show; it
 * finishes the connect by clearing the in-progress flag, marking the VPN connected, hiding the
 * overlay and showing the connected screen.
 */
package app.ads;

import android.view.View;

import com.obverio.team.MainActivity;

public final class ShowFailureResetTask implements Runnable {
    public final InterstitialEventListener listener;

    public ShowFailureResetTask(InterstitialEventListener eventListener) {
        this.listener = eventListener;
    }

    public final void run() {
        MainActivity.connectInProgress = false;
        MainActivity.vpnConnected = true;
        this.listener.flow.activity.waitProgressLayout.setVisibility(View.GONE);
        this.listener.flow.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
    }
}
