package com.applovin.exoplayer2.l;

// Stand-in for the AppLovin ExoPlayer Consumer callback.
public interface h_2 {
    void accept(Object value);
}
