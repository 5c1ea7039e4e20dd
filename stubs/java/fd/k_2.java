// Stand-in for the Firebase Messaging bind fallback: its lock (c) and the bind (a). There is no
// messaging service to bind to here, so the bind completes at once.
package fd;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k_2 {
    public static final Object c = new Object();

    public static Task<Void> a(Context context, Intent intent) {
        return Tasks.forResult(null);
    }
}
