/*
 * Describes a one-shot delayed run of a Runnable for a ScheduledFutureWrapper to start. The
 * wrapper calls schedule with its completer, which is bundled with owner and task and placed on
 * owner's scheduler with the stored delay and unit.
 */
package app.executors;

import com.applovin.exoplayer2.m.s_2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnableSpec implements ScheduledFutureWrapper.Scheduler {
    public final DelegatingScheduledExecutor owner;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnableSpec(DelegatingScheduledExecutor owner, Runnable task, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture schedule(ScheduledFutureWrapper.Completer completer) {
        s_2 runnable = new s_2(owner, task, completer, 1);
        return owner.scheduler.schedule(runnable, delay, unit);
    }
}
