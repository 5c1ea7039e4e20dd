// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal.load;

public class c_2 {
    public static void a(c_2 loader, a_2 result) {
    }
}
