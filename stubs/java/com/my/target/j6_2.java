// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class j6_2 {
    public static void b(j6_2 target, k_2 arg) {
    }
}
