// Stand-in for the Google ExoPlayer Util: the SDK level and value clamping.
package ja;

import android.os.Build;

public final class j0 {
    public static final int a = Build.VERSION.SDK_INT;

    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
