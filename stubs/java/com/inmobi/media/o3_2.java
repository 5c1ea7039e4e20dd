// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class o3_2 {
    public static boolean b(o3_2 target, View view, MotionEvent event) {
        return false;
    }
}
