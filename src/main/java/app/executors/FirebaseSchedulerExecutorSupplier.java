/*
 * Supplies a single-thread scheduled executor whose thread is named "Firebase Scheduler" and has
 * default priority and no StrictMode policy; it is returned directly rather than through
 * ExecutorsRegistrar.
 */
package app.executors;

import android.os.Process;

import app.inject.ObjectSupplier;

import java.util.concurrent.Executors;

public final class FirebaseSchedulerExecutorSupplier implements ObjectSupplier {
    @Override
    public Object get() {
        return Executors.newSingleThreadScheduledExecutor(
            new NamedThreadFactory("Firebase Scheduler", Process.THREAD_PRIORITY_DEFAULT, null));
    }
}
