// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class r1_2 {
    public static void a(r1_2 target) {
    }
}
