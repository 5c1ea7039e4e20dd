// Stand-in for the Google ExoPlayer DRM session event listener and a listener entry (a_2) of
// its dispatcher; the deferred events end here.
package com.google.android.exoplayer2.drm;

public class e_2 {

    public void u(Object windowIndex, Object mediaPeriodId) {
    }

    public void z(Object windowIndex, Object mediaPeriodId) {
    }

    public static final class a_2 {
        public final Object a;
        public final Object b;

        public a_2(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
