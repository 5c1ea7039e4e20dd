// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads;

public class o_2$a {
    public static void d(o_2 ad) {
    }

    public static void g(o_2 ad) {
    }
}
