// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class m2_2 {
    public static void b(m2_2 target) {
    }
}
