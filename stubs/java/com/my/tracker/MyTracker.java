// Stand-in for the myTracker SDK: called members only.
package com.my.tracker;

public class MyTracker {
    public interface AttributionListener {
    }
}
