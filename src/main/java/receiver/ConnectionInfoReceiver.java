/*
 * Copies the state and duration extras of each broadcast it receives into static fields that other
 * code reads.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import config.ConnectionMode;
import vpn.V2rayStatus;

/**
 * Keeps V2rayStatus.state and ConnectionMode.elapsedTime current from the service's
 * CONNECTION_INFO_STONE broadcasts.
 */
public class ConnectionInfoReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a STATE extra sets state to null, because the cast of a null passes.
        V2rayStatus.state = (V2rayStatus.State) intent.getSerializableExtra("STATE");
        ConnectionMode.elapsedTime = intent.getStringExtra("DURATION");
    }
}
