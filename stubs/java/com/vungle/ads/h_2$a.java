// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads;

public class h_2$a {
    public static void a(h_2 ad) {
    }
}
