// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class r5_2 {
    public static void c(r5_2 target) {
    }
}
