// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal.presenter;

public class e_2 {
    public static void c(e_2 presenter) {
    }

    public static void e(e_2 presenter) {
    }

    public static void f(e_2 presenter) {
    }
}
