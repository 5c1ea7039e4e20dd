// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

import android.view.MotionEvent;
import android.view.View;

public class DTBAdMRAIDController {
    public static void a(DTBAdMRAIDController controller) {
    }

    public static boolean c(DTBAdMRAIDController controller, View view, MotionEvent event) {
        return false;
    }
}
