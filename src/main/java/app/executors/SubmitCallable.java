/*
 * Runs on the scheduler thread when a ScheduledCallSpec's delay expires and moves the work to
 * owner's delegate executor, wrapping callable together with the completer first. call returns the
 * Future from submit, not the callable's own result.
 */
package app.executors;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final DelegatingScheduledExecutor owner;
    public final Callable callable;
    public final ScheduledFutureWrapper.Completer completer;

    public SubmitCallable(DelegatingScheduledExecutor owner, Callable callable, ScheduledFutureWrapper.Completer completer) {
        this.owner = owner;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public Object call() {
        com.amazon.aps.ads.util.adview.g task = new com.amazon.aps.ads.util.adview.g(11, callable, completer);
        return owner.delegate.submit(task);
    }
}
