// Stand-in for the Google ExoPlayer AnalyticsCollector: the event times it hands to onEvents.
package p8;

import android.util.SparseArray;

public class h_2 {
    public final SparseArray<b_2.a_2> g = new SparseArray<>();
}
