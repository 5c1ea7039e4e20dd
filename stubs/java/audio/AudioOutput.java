// Stand-in for ExoPlayer's audio sink statics: the shared executor that releases AudioTracks, the
// count of pending releases, and the lock guarding both.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
