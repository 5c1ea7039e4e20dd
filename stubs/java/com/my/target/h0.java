// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class h0 {
    public static void a(h0 target) {
    }
}
