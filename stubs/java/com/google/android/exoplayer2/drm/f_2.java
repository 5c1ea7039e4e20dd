// Stand-in for the Google ExoPlayer DRM session manager's session reference (b_2).
package com.google.android.exoplayer2.drm;

public final class f_2 {

    public interface b_2 {
        void release();
    }
}
