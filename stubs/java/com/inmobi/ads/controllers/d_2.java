// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d_2 {
    public static void C(d_2 controller, AdMetaInfo info) {
    }

    public static void D(d_2 controller) {
    }
}
