// Stand-in for an androidx API-outline helper (shrunk name): the API 23 StrictMode builder step.
package androidx.appcompat.widget;

import android.os.StrictMode;

public final class e0_2 {

    public static void j(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
