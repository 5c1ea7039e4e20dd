// Stand-in for the myTarget SDK: called members only.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class e0_2 {
    public interface d_2 {
        void a();
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }

    public static boolean a(e_2 target, View view, MotionEvent event) {
        return false;
    }

    public static void g(e0_2 target) {
    }
}
