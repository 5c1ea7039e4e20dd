// Stand-in for ExoPlayer's audio renderer event listener and its dispatcher.
package audio;

public interface AudioListener {
    void onError(Exception error);

    void onMessage(String message);

    final class Dispatcher {
        public final AudioListener listener;

        public Dispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
