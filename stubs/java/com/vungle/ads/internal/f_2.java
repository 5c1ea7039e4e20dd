// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal;

import com.vungle.ads.w_2;

public class f_2 {
    public static void b(w_2 ad, f_2 target) {
    }
}
