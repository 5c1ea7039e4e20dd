// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class f2_2 {
    public static void a(d2_2 target, c5_2 arg) {
    }
}
