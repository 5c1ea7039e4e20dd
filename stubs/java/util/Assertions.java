// Stand-in for the Google ExoPlayer Assertions helper.
package util;

public final class Assertions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
