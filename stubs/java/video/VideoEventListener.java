// Stand-in for the Google ExoPlayer VideoRendererEventListener and its EventDispatcher.
package video;

public interface VideoEventListener {

    void onVideoCodecError(Exception error);

    final class EventDispatcher {
        public final VideoEventListener listener;

        public EventDispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
