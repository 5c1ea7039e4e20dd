// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class u5_2 {
    public static class d_2 {
        public static void a(d_2 target, String url) {
        }
    }

    public static class e_2 {
        public void a() {
        }
    }
}
