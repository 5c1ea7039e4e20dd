// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void A(c_2 controller, AdMetaInfo info) {
    }
}
