package com.google.android.exoplayer2.drm;

// Stand-in for a Google ExoPlayer DRM session callback whose deferred call ends here.
public class a_2 {

    public void b(Object value) {
    }
}
