// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

import android.view.View;
import java.util.Map;

public class DTBAdMRAIDBannerController {
    public static void e(DTBAdMRAIDBannerController controller, Map params) {
    }

    public static void g(DTBAdMRAIDBannerController controller, View view) {
    }

    public static void i(DTBAdMRAIDBannerController controller) {
    }

    public static void n(DTBAdMRAIDBannerController controller) {
    }
}
