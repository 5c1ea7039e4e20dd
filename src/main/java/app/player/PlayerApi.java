/*
 * Declares the player's seek listener and PositionState, an immutable snapshot of where playback
 * stands. The snapshot holds the window and period uids with their indexes, the media item, two
 * positions in milliseconds and the ad position. Keys "0" to "6" name its bundled fields.
 */
package app.player;

/** The player: its event listener and the position state it reports. */
public interface PlayerApi {
    interface EventListener {
        void onSeekProcessed();
    }

    final class PositionState implements Restorable {
        /**
         * Seven keys cover nine fields; windowUid and periodUid have no key here.
         */
        public static final String KEY_DISCONTINUITY_REASON = "0";
        public static final String KEY_MEDIA_ITEM = "1";
        public static final String KEY_PERIOD_INDEX = "2";
        public static final String KEY_POSITION_MS = "3";
        public static final String KEY_CONTENT_POSITION_MS = "4";
        public static final String KEY_AD_GROUP_INDEX = "5";
        public static final String KEY_AD_INDEX_IN_AD_GROUP = "6";

        public final Object windowUid;
        public final int mediaItemIndex;
        public final MediaEntry mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        /**
         * The constructor checks no range, so any int is kept as given, negatives included.
         */
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PositionState(Object windowUid, int mediaItemIndex, MediaEntry mediaItem, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }
}
