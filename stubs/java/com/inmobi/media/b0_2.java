// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

import function.Action;

public class b0_2 {
    public static void a(Action action) {
    }

    public static void c(Action action) {
    }
}
