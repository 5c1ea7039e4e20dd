// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid;

public class ek {
    public static void a(ek tracker, sh_2 placement, Boolean value, Throwable error) {
    }

    public static void b(sh_2 placement, ek tracker, Boolean value, Throwable error) {
    }

    public static void c(sh_2 placement, ek tracker, Boolean value, Throwable error) {
    }
}
