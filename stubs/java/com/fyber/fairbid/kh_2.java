// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

import java.util.Map;

public class kh_2 {
    public static String a(ia_2 item) {
        return "";
    }

    public static String a(kh_2 formatter, jm event, Map values) {
        return "";
    }
}
