// Stand-in for the Ogury SDK: called members only.
package com.ogury.ed.internal;

public class ix {
    public static void b(nq arg) {
    }
}
