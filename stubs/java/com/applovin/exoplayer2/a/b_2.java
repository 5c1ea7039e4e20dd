// Stand-in for the AppLovin ExoPlayer AnalyticsListener, with its EventTime (a_2) and Events (b_3).
package com.applovin.exoplayer2.a;

public interface b_2 {

    final class a_2 {
    }

    final class b_3 {
    }
}
