// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import com.inmobi.media.p7;

public class a_2$e {
    public static void a(p7 ad, a_2 controller) {
    }
}
