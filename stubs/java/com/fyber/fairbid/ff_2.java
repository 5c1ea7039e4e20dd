// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class ff_2 {
    public static String a(ff_2 formatter, String text) {
        return text;
    }

    public static String a(ff_2 formatter, String text, Object[] args) {
        return text;
    }
}
