// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads.controllers;

import org.json.JSONObject;

public class a_2 {
    public static void a(a_2 controller, JSONObject json) {
    }
}
