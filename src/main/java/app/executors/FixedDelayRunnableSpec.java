/*
 * Describes a repeating task with a fixed gap between runs, for a ScheduledFutureWrapper to start.
 * schedule wraps task, owner and the wrapper's completer in a ComponentTask and registers it on
 * owner's scheduler.
 */
package app.executors;

import app.task.ComponentTask;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayRunnableSpec implements ScheduledFutureWrapper.Scheduler {
    public final DelegatingScheduledExecutor owner;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayRunnableSpec(DelegatingScheduledExecutor owner, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture schedule(ScheduledFutureWrapper.Completer completer) {
        // scheduleWithFixedDelay counts delay from the end of one run to the start of the next, so
        // a slow run pushes every later run back.
        return owner.scheduler.scheduleWithFixedDelay(new ComponentTask(owner, task, completer, 5), initialDelay, delay, unit);
    }
}
