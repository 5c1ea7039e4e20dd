// Stand-in for the Google ExoPlayer Timeline: periods by uid, each with its offset in its window.
package player;

public class Timeline {
    private final Object[] periodUids;
    private final long[] positionsInWindowUs;

    public Timeline(Object[] periodUids, long[] positionsInWindowUs) {
        this.periodUids = periodUids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    public Period getPeriodByUid(Object periodUid, Period period) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(periodUid)) {
                // This stub fills only the offset. ExoPlayer's Period also gets its uid, window
                // index and duration.
                period.positionInWindowUs = positionsInWindowUs[i];
                return period;
            }
        }
        throw new IllegalArgumentException("Unknown period " + periodUid);
    }

    public static final class Period {
        public long positionInWindowUs;
    }
}
