// Stand-in for ExoPlayer's assertions.
package checks;

public final class Guards {
    public static Object verify(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
