// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void c(DTBAdRequest request) {
    }
}
