// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 controller) {
    }
}
