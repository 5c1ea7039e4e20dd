// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import android.widget.RelativeLayout;

public class b_2 {
    public static void a(b_2 controller, RelativeLayout layout) {
    }
}
