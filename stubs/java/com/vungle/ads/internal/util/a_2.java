// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal.util;

public class a_2 {
    public static void a(a_2 target) {
    }
}
