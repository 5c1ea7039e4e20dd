// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class k4_2 {
    public static void a(k4_2 target) {
    }
}
