// Stand-in for ExoPlayer's video renderer event listener and its dispatcher.
package video;

import decoder.DecoderStats;

public interface VideoListener {
    void onStats(DecoderStats stats);

    final class Dispatcher {
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
