// Stand-in for the Google ExoPlayer Util: the SDK level it reads.
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
