// Stand-in for androidx ContextCompat.registerReceiver (shrunk name): not exported on API 33+.
package androidx.core.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class r_2 {

    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Below API 33 this adds no permission, unlike androidx ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
