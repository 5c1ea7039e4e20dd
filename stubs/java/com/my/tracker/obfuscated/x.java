// Stand-in for the myTracker SDK: called members only.
package com.my.tracker.obfuscated;

public class x {
    public static void a(x target) {
    }
}
