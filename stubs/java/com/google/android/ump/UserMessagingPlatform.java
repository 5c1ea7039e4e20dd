// Stand-in for the UMP consent SDK's entry point: no consent server, so no form is ever required
// and the listener hears so later on the main looper. It keeps the activity of the last request.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public static Activity lastFormActivity;

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        lastFormActivity = activity;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
