// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.content.Context;

public class z4_2 {
    public static void a(z4_2 target, Context context) {
    }
}
