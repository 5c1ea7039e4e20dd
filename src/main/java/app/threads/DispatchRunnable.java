package app.threads;

import android.os.Process;
import android.os.StrictMode;

import app.executors.NamedThreadFactory;

/**
 * Kind 5: the body of a NamedThreadFactory thread. Sets the factory's priority and, when it has
 * one, its StrictMode policy on the new thread, then runs the task.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable task;

    public DispatchRunnable(int kind, NamedThreadFactory factory, Runnable task) {
        this.kind = kind;
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        if (factory.policy != null) {
            StrictMode.setThreadPolicy(factory.policy);
        }
        task.run();
    }
}
