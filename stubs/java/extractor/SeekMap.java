// Stand-in for the Google ExoPlayer SeekMap and its Unseekable form.
package extractor;

/**
 * Lacks getSeekPoints, which ExoPlayer's SeekMap also declares.
 */
public interface SeekMap {

    long getDurationUs();

    boolean isSeekable();

    final class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
