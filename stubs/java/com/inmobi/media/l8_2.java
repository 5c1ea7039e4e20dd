// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class l8_2 {
    public static void B(l8_2 target) {
    }
}
