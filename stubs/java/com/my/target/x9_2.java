// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.content.Context;

public class x9_2 {
    public static void b(x9_2 target, String token, Context context) {
    }
}
