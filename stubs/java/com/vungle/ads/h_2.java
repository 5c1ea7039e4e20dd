// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads;

import android.view.View;

public class h_2 {
    public static void e(l ad, View view) {
    }
}
