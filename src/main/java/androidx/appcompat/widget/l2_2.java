package androidx.appcompat.widget;

import app.ads.ReconnectRunnable;
import app.ads.ServerSwitchRunnable;

import com.obverio.team.MainActivity;

import core.V2rayCoreManager;

// Runs one deferred call on d, chosen by c.
public final class l2_2 implements Runnable {

    public final Object d;
    public final int c;

    public l2_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 13:
                // After a CONNECTED broadcast (sent every second): only the first one after a start
                // checks the tunnel, then starts the after-connect flow or switches the server, unless
                // the user cancelled or disconnected while it ran.
                MainActivity activity = (MainActivity) this.d;
                synchronized (activity) {
                    if (activity.pendingConnect) {
                        return;
                    }
                    activity.pendingConnect = true;
                }
                try {
                    V2rayCoreManager.getInstance().coreController.measureDelay();
                    if (activity.userDisconnected) return;
                    MainActivity.mainHandler.post(new ReconnectRunnable(activity));
                } catch (Exception e) {
                    if (activity.userDisconnected) return;
                    activity.switchingServer = true;
                    MainActivity.mainHandler.post(new ServerSwitchRunnable(activity));
                }
                break;
        }
    }
}
