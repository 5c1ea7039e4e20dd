// Stand-in for the AppLovin ExoPlayer Id3Decoder's frame predicate (a_2).
package com.applovin.exoplayer2.g.e;

public final class g {

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
