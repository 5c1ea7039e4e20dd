// Stand-in for the Google ExoPlayer MediaCodecUtil: the alternate codec MIME type of a format
// (Dolby Vision is decoded by HEVC codecs) and the codec score callback (f_2).
package g9;

import java.util.regex.Pattern;

import o8.k0_2;

public final class r_2 {
    public static final Pattern a = Pattern.compile("video/dolby-vision");

    public static String b(k0_2 format) {
        return format.n != null && a.matcher(format.n).matches() ? "video/hevc" : null;
    }

    public interface f_2 {
        int getScore(Object codecInfo);
    }
}
