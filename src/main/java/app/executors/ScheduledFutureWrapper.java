/*
 * Adapts a future scheduled on another executor into a settable future that also answers
 * ScheduledFuture queries. The constructor gives the Scheduler a completer bound to this wrapper
 * and keeps the returned future as delegate. Delay and ordering queries forward to delegate, and
 * when this wrapper is done, onDone cancels it.
 */
package app.executors;

import android.annotation.SuppressLint;

import app.futures.SettableFutureBase;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public final class ScheduledFutureWrapper<V> extends SettableFutureBase<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public interface Completer<T> {
    }

    public interface Scheduler<T> {
        ScheduledFuture schedule(Completer<T> completer);
    }

    /**
     * The completer a ScheduledFutureWrapper hands to its scheduler: whoever runs the task settles
     * wrapper through it.
     */
    public static final class CompleterImpl implements Completer {
        public final ScheduledFutureWrapper wrapper;

        public CompleterImpl(ScheduledFutureWrapper wrapper) {
            this.wrapper = wrapper;
        }
    }

    public ScheduledFutureWrapper(Scheduler<V> scheduler) {
        // The completer refers to this wrapper before delegate is assigned, so scheduled code can
        // reach the wrapper as soon as schedule is called.
        delegate = scheduler.schedule(new CompleterImpl(this));
    }

    @Override
    public int compareTo(Delayed delayed) {
        return delegate.compareTo(delayed);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    @Override
    public void onDone() {
        Object value = this.value;
        // The delegate is interrupted only if this wrapper was cancelled with interruption; normal
        // completion or a plain cancel passes false. Cancelling on every completion also stops a
        // repeating delegate once the wrapper is settled.
        delegate.cancel(value instanceof SettableFutureBase.CancelledState && ((SettableFutureBase.CancelledState) value).interrupted);
    }
}
