// Stand-in for the Google ExoPlayer binary-search seeker's seek timestamp converter (d_2).
package u8;

public final class a_2 {

    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
