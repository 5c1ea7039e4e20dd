/*
 * Creates threads for the executor suppliers. Each runnable is wrapped in a DispatchRunnable that
 * is given this factory, the thread comes from the platform default factory, and its name combines
 * namePrefix with a running counter.
 */
package app.executors;

import android.os.StrictMode;

import app.threads.DispatchRunnable;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    /**
     * Shared by every thread this factory makes; getAndIncrement hands each thread its own number,
     * starting at 0.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable wrapper = new DispatchRunnable(5, this, runnable);
        Thread thread = defaultFactory.newThread(wrapper);
        // For prefix "Firebase Scheduler", the first thread is named "Firebase Scheduler Thread
        // #0" and the next "#1"; Locale.ROOT keeps the digits ASCII on any device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
