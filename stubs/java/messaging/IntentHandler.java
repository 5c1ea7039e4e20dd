// Stand-in for the Firebase Messaging intent handler; with no messaging service it logs the intent.
package messaging;

import android.content.Intent;
import android.util.Log;

public final class IntentHandler {

    public static void handle(Intent intent) {
        Log.d("FirebaseMessaging", "Intent " + intent.getAction());
    }
}
