// Stand-in for the AppLovin ExoPlayer binary-search seeker's seek timestamp converter (d_2).
package com.applovin.exoplayer2.e;

public final class a_2 {

    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
