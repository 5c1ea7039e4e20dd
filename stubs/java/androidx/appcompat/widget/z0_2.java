// Stand-in for an androidx API-outline helper (shrunk name): the API 26 StrictMode builder step.
package androidx.appcompat.widget;

import android.os.StrictMode;

public final class z0_2 {

    public static void d(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
