// Stand-in for the InMobi SDK: called members only.
package com.inmobi.media;

public class x0_2 {
    public static void c(String value) {
    }
}
