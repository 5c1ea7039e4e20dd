package app.ads;

import com.obverio.team.MainActivity;

import startup.StartupCheck;

/**
 * Listener that takes no action when the startup check reports.
 */
public final class ConnectCallback implements StartupCheck.StartupListener {

    @Override
    public final void onStartupCheck() {
        // only reads the static flag; the value is not used
        boolean inProgress = MainActivity.connectInProgress;
    }
}
