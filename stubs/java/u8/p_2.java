// Stand-in for the Google ExoPlayer FlacStreamMetadata: sample rate (e) and total samples (j).
package u8;

public final class p_2 {
    public final int e;
    public final long j;

    public p_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
