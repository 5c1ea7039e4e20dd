// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class v7_2 {
    public static void a(WeakReference ref) {
    }

    public static void b(WeakReference ref) {
    }
}
