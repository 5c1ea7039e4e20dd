// Stand-in for the Google ExoPlayer internal player's PlaybackInfoUpdate.
package player;

public final class PlayerInternal {

    /**
     * Unlike ExoPlayer, no setters or pending-change flag here.
     */
    public static final class PlaybackInfoUpdate {
        public PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
