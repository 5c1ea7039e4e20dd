/*
 * Converts between dp and px using display density, falling back to the SdkState host context when
 * the caller passes null.
 */
package app.render;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import core.SdkState;

public final class DensityUtils {
    public static float dpToPx(float value, Context ctx) {
        if (ctx == null) {
            ctx = SdkState.current.host.getContext();
        }

        Resources resources = ctx.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The 0.5 offset makes a later int cast round to nearest. For example, 10 dp at density
        // 2.75 gives 28.0.
        return value * metrics.density + 0.5F;
    }

    public static int pxToDp(Context context, float value) {
        if (context == null) {
            context = SdkState.current.host.getContext();
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // A zero or negative density is treated as 1 so the division below cannot divide by zero.
        if (scale <= 0.0F) {
            scale = 1.0F;
        }

        return (int) (value / scale + 0.5F);
    }
}
