/*
 * Describes a repeating task started at a fixed rate, for a ScheduledFutureWrapper to start.
 * schedule bundles task, owner and the wrapper's completer and registers them on owner's
 * scheduler.
 */
package app.executors;

import com.fyber.fairbid.vn;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateRunnableSpec implements ScheduledFutureWrapper.Scheduler {
    public final DelegatingScheduledExecutor owner;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedRateRunnableSpec(DelegatingScheduledExecutor owner, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture schedule(ScheduledFutureWrapper.Completer completer) {
        // scheduleAtFixedRate times each start as initialDelay plus a multiple of delay; a run
        // that overruns makes the next one start late, never concurrently.
        return owner.scheduler.scheduleAtFixedRate(new vn(owner, task, completer, 4), initialDelay, delay, unit);
    }
}
