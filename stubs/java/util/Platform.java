package util;

import android.os.Build;

// Stand-in for ExoPlayer's platform constants.
public final class Platform {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
