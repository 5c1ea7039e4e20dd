package com.applovin.exoplayer2.l;

// Stand-in for the AppLovin ExoPlayer FlagSet handed to iteration-finished events.
public final class m_2 {
}
