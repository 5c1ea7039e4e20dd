// Stand-in for the myTracker SDK: called members only.
package com.my.tracker.obfuscated;

public class a_2 {
    public static void b(a_2 target) {
    }
}
