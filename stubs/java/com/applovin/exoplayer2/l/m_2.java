// Stand-in for the AppLovin ExoPlayer FlagSet handed to iteration-finished events.
package com.applovin.exoplayer2.l;

public final class m_2 {
}
