/*
 * Holds one final state in a volatile field. setResult, setException and cancel all go through
 * complete, which under the monitor lets only the first caller write, wakes blocked get calls with
 * notifyAll, and then runs onDone. get waits on the same monitor until the field is set, and
 * report turns the stored state into a value, an ExecutionException or a CancellationException.
 */
package app.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future settled once from outside: by setResult, setException or cancel. onDone runs once,
 * after whichever comes first.
 */
public abstract class SettableFutureBase<V> implements Future<V> {
    /**
     * Sentinel for a null result, because null in value means still pending.
     */
    private static final Object NULL = new Object();

    // null while pending, then the result (NULL for null), a Failure or a CancelledState.
    public volatile Object value;

    /**
     * mayInterruptIfRunning is only recorded; nothing gets interrupted.
     */
    public static final class CancelledState {
        public final boolean interrupted;

        CancelledState(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean setResult(V result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    /**
     * Any later call returns false, so a second set or a cancel after completion changes nothing
     * and onDone does not run again.
     */
    private boolean complete(Object state) {
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            notifyAll();
        }
        // Called outside the lock, so subclass work does not run while the monitor is held.
        onDone();
        return true;
    }

    protected void onDone() {
    }

    @Override
    public boolean isDone() {
        // True after a result, a failure or a cancellation alike.
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop re-checks value because wait can return spuriously.
            while (value == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                // The remaining time is recomputed on each pass. A zero or negative timeout throws
                // TimeoutException at once while the future is still pending.
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        // Reads the volatile field once, so every check below sees the same state.
        Object state = value;
        if (state instanceof CancelledState) {
            throw new CancellationException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).cause);
        }
        return state == NULL ? null : (V) state;
    }
}
