// Stand-in for the Google ExoPlayer playlist timeline: one child timeline per source holder.
package player;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        super(new Object[0], new long[0]);
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (Timeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Period getPeriodByUid(Object periodUid, Period period) {
        // This stub asks each child in turn. ExoPlayer instead picks the child named in the
        // concatenated uid.
        for (Timeline timeline : timelines) {
            try {
                return timeline.getPeriodByUid(periodUid, period);
            } catch (IllegalArgumentException notInThisChild) {
                // try the next child
            }
        }
        throw new IllegalArgumentException("Unknown period " + periodUid);
    }
}
