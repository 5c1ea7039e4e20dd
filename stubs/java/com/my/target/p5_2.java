// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.content.Context;

public class p5_2 {
    public static class a_2 {
    }

    public static void a(p5_2 target, Context context) {
    }
}
