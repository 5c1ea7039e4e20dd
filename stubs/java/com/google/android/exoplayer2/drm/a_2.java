// Stand-in for a Google ExoPlayer DRM session callback whose deferred call ends here.
package com.google.android.exoplayer2.drm;

public class a_2 {

    public void b(Object value) {
    }
}
