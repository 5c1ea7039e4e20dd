// Stand-in for the Google ExoPlayer Player, its Listener (c_2) and Events (b_2).
// Listener callbacks are empty defaults, as a listener overrides only what it needs.
package o8;

public interface f1_2 {

    interface c_2 {

        default void onCues(v9.c_2 cues) {
        }

        default void onEvents(f1_2 player, b_2 events) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onMediaMetadataChanged(Object mediaMetadata) {
        }

        default void onPlaybackParametersChanged(Object playbackParameters) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(c1_2 error) {
        }

        default void onPlayerErrorChanged(c1_2 error) {
        }

        default void onTracksChanged(Object tracks) {
        }
    }

    final class b_2 {

        public b_2(ja.l flags) {
        }
    }
}
