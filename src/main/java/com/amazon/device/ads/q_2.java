/*
 * Declares one static method that takes a listener and a view and does nothing.
 */
package com.amazon.device.ads;

import android.view.View;

public final class q_2 {

    public static void a(DTBAdVideoListener listener, View view) {
    }
}
