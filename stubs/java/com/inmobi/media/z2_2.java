// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class z2_2 {
    public static void b(z1_2 target) {
    }
}
