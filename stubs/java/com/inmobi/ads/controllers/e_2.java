// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import java.util.Map;

public class e_2 {
    public static void m(e_2 controller, String value) {
    }

    public static void s(e_2 controller, Map params) {
    }
}
