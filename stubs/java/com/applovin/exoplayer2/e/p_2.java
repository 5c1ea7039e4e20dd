// Stand-in for the AppLovin ExoPlayer FlacStreamMetadata: the sample number of a time, clamped
// to the stream's samples.
package com.applovin.exoplayer2.e;

public final class p_2 {
    public final int sampleRate;
    public final long totalSamples;

    public p_2(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    public long a(long timeUs) {
        return Math.max(0L, Math.min(timeUs * sampleRate / 1000000L, totalSamples - 1L));
    }
}
