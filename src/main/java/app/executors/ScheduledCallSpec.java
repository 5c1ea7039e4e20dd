/*
 * Serves two unrelated roles, chosen by how the caller uses it. As a Scheduler it runs a Callable
 * once after delay by handing a SubmitCallable to the owning executor's scheduler. As a
 * DeferredValue.Handler it forwards session arguments to the SessionComponent it gets from a
 * supplier.
 */
package app.executors;

import app.inject.DeferredValue;
import app.inject.ObjectSupplier;
import app.report.SessionSnapshot;
import app.session.SessionComponent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledCallSpec implements ScheduledFutureWrapper.Scheduler, DeferredValue.Handler {
    // The fields hold either scheduling arguments or session arguments, depending on which role is used.
    public final Object owner;
    public final Object callable;
    public final long delay;
    public final Object unit;

    public ScheduledCallSpec(Object owner, Object callable, long delay, Object unit) {
        this.owner = owner;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture schedule(ScheduledFutureWrapper.Completer completer) {
        // These casts expect the scheduling-role arguments; an instance built with session
        // arguments throws ClassCastException here.
        DelegatingScheduledExecutor executor = (DelegatingScheduledExecutor) owner;
        Callable task = (Callable) callable;
        TimeUnit timeUnit = (TimeUnit) unit;
        // The scheduler only runs SubmitCallable at the due time, and that in turn submits the
        // work to owner's delegate executor, so the callable does not run on the scheduler thread.
        SubmitCallable submitCallable = new SubmitCallable(executor, task, completer);
        return executor.scheduler.schedule(submitCallable, delay, timeUnit);
    }

    @Override
    public void handle(ObjectSupplier supplier) {
        // In this role owner is the session id, callable the generator string and unit the
        // snapshot, while delay passes through unchanged; supplier.get() must return a
        // SessionComponent.
        String sessionId = (String) owner;
        String generator = (String) callable;
        SessionSnapshot snapshot = (SessionSnapshot) unit;

        ((SessionComponent) supplier.get()).prepareSession(sessionId, generator, delay, snapshot);
    }
}
