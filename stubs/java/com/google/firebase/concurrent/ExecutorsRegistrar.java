// Stand-in for Firebase's ExecutorsRegistrar: the shared background (a) and blocking (c) executors,
// built lazily by the app's suppliers, all timed by one shared scheduler thread.
package com.google.firebase.concurrent;

import app.components.LazyValue;
import app.executors.DelegatingScheduledExecutor;
import app.executors.FirebaseBackgroundExecutorSupplier;
import app.executors.FirebaseBlockingExecutorSupplier;
import app.executors.FirebaseSchedulerExecutorSupplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final LazyValue<ScheduledExecutorService> a = new LazyValue<>(new FirebaseBackgroundExecutorSupplier());
    public static final LazyValue<ScheduledExecutorService> c = new LazyValue<>(new FirebaseBlockingExecutorSupplier());
    static final LazyValue<ScheduledExecutorService> d = new LazyValue<>(new FirebaseSchedulerExecutorSupplier());

    public static ScheduledExecutorService a(ExecutorService pool) {
        return new DelegatingScheduledExecutor(pool, d.get());
    }
}
