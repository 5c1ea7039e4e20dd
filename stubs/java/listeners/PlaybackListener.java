package listeners;

import video.VideoSize;

// Stand-in for ExoPlayer's player listener callbacks that the event lambdas call.
public interface PlaybackListener {
    void onReset();

    void onRefresh();

    void onVideoSizeChanged(VideoSize size);

    void onSizeApplied();
}
