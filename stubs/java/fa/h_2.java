// Stand-in for the Google ExoPlayer DefaultTrackSelector: its parameters (c_2), the per-group
// track-info factory (g.a_2) and the video (h_3) and text (f_2) track infos the factories build.
package fa;

import o8.k0_2;
import p9.m0_2;
import sb.f0_2;

public final class h_2 {
    public static final f0_2<Integer> j = new f0_2<>();

    // Viewport width (k) and height (l), and whether the orientation may change (m).
    public static final class c_2 {
        public final int k;
        public final int l;
        public final boolean m;

        public c_2(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.k = viewportWidth;
            this.l = viewportHeight;
            this.m = viewportOrientationMayChange;
        }
    }

    public static final class g {

        public interface a_2 {
            sb.g0_2 a(int rendererIndex, m0_2 group, int[] formatSupport);
        }
    }

    public static final class h_3 {
        public final k0_2 format;
        public final int formatSupport;
        public final int rendererSupport;
        public final boolean isWithinViewport;

        public h_3(int rendererIndex, m0_2 group, int trackIndex, c_2 parameters, int formatSupport,
                int rendererSupport, boolean isWithinViewport) {
            this.format = group.f[trackIndex];
            this.formatSupport = formatSupport;
            this.rendererSupport = rendererSupport;
            this.isWithinViewport = isWithinViewport;
        }
    }

    public static final class f_2 {
        public final int trackIndex;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public f_2(int rendererIndex, m0_2 group, int trackIndex, c_2 parameters, int formatSupport,
                String selectedAudioLanguage) {
            this.trackIndex = trackIndex;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
