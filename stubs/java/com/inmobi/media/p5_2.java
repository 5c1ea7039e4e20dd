// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class p5_2 {
    public static void c(p5_2 target) {
    }
}
