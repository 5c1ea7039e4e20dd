// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class wa_2 {
    public static void a(wa_2 target, String url) {
    }
}
