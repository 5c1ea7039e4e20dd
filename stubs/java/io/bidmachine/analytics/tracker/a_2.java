// Stand-in for a BidMachine SDK internal: only the members the bundled code calls; they do nothing.
package io.bidmachine.analytics.tracker;

public class a_2 {
    public static void a(a_2 tracker) {
    }
}
