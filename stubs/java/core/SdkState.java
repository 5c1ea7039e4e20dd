// Stand-in for the ad SDK's global state: its host gives the application context.
package core;

import android.content.Context;

import com.obverio.team.MainApplication;

public final class SdkState {
    public static final SdkState current = new SdkState();
    public final Host host = new Host();

    public static final class Host {
        public Context getContext() {
            return MainApplication.appContext;
        }
    }
}
