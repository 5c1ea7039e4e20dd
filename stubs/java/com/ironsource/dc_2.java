// Stand-in for the ironSource SDK: called members only.
package com.ironsource;

public class dc_2 {
    public static void c(dc_2 target, String value) {
    }
}
