// Stand-in for the Crashlytics utility executor that the continuation lambdas read.
package hc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
