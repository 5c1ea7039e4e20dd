// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.content.Context;

public class ea_2 {
    public static void a(ea_2 target, Context context) {
    }
}
