// Stand-in for the Google ExoPlayer player: the masking and pending-update state that a
// playback-info update reads and writes. updatePlaybackInfo keeps what it was handed.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingWindowPositionMs;
    public PlaybackInfo playbackInfo;
    public final List sourceHolders = new ArrayList();
    public final Timeline.Period period = new Timeline.Period();
    public boolean positionDiscontinuity;
    public long discontinuityWindowStartPositionUs;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * This stub stores the new info and the two discontinuity values and ignores the other
     * arguments. ExoPlayer's version also compares the old and new state and notifies its
     * listeners.
     */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex) {
        this.playbackInfo = playbackInfo;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityWindowStartPositionUs = discontinuityWindowStartPositionUs;
    }

    public static final class SourceHolder {
        public Timeline timeline;
    }
}
