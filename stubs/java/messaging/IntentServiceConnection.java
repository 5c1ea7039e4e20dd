// Stand-in for the Firebase Messaging service connection's pending bind request.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentServiceConnection {

    public static final class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
