// Stand-in for the myTracker SDK: called members only.
package com.my.tracker.obfuscated;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public class e_2 {
    public static void b(MyTracker.AttributionListener listener, MyTrackerAttribution attribution) {
    }
}
