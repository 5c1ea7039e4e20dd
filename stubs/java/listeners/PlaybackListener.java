// Stand-in for ExoPlayer's player listener callbacks that the event lambdas call.
package listeners;

import video.VideoSize;

public interface PlaybackListener {
    void onReset();

    void onRefresh();

    void onVideoSizeChanged(VideoSize size);

    void onSizeApplied();
}
