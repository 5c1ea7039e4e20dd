// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class j1_2 {
    public static void h(j1_2 target) {
    }
}
