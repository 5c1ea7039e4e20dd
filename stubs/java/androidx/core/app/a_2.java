// Stand-in for androidx ActivityCompat (shrunk name): runtime permission request.
package androidx.core.app;

import android.app.Activity;

public final class a_2 {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
