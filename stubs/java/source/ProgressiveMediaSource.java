// Stand-in for the Google ExoPlayer ProgressiveMediaSource: keeps the latest source info.
package source;

public class ProgressiveMediaSource {
    public long timelineDurationUs = -9223372036854775807L;
    public boolean timelineIsLive;

    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        timelineDurationUs = durationUs;
        timelineIsLive = isLive;
    }
}
