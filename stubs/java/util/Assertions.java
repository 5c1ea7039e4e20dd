package util;

// Stand-in for the Google ExoPlayer Assertions helper.
public final class Assertions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
