/*
 * Adapts touch events to one of three static handlers chosen by code, passing along the stored
 * target, the view and the event. The handler's boolean result is returned as the listener's
 * consumed flag.
 */
package com.amazon.device.ads;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.o3_2;
import com.my.target.e0_2;

// Forwards touch events to the handler chosen by c.
public final class l implements View.OnTouchListener {

    public final Object d;
    public final int c;

    public l(Object target, int code) {
        this.c = code;
        this.d = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int code = this.c;
        if (code == 0) {
            return DTBAdMRAIDController.c((DTBAdMRAIDController) this.d, view, motionEvent);
        }
        if (code == 1) {
            return o3_2.b((o3_2) this.d, view, motionEvent);
        }
        // Every code other than 0 and 1 lands here.
        return e0_2.a((e0_2.e_2) this.d, view, motionEvent);
    }
}
