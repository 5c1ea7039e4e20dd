// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

public class DTBMetricsProcessor {
    public static void a(DTBMetricsProcessor processor) {
    }
}
