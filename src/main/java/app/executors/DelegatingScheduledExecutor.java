/*
 * Turns a plain ExecutorService into a ScheduledExecutorService. Each schedule method packs its
 * arguments and this executor into a spec object and returns a ScheduledFutureWrapper around it.
 * execute and the lifecycle methods forward to delegate. submit and invokeAll come from
 * AbstractExecutorService, which routes them through execute, so they also reach the delegate.
 */
package app.executors;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Times work on the shared scheduler thread and runs it on the delegate pool. Plain execute and
 * submit go straight to the delegate.
 */
public final class DelegatingScheduledExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    /**
     * Pool that does the work; execute, shutdown and the termination queries act only on it.
     */
    public final ExecutorService delegate;
    /**
     * Timer thread handed to the specs through this executor; no method here shuts it down.
     */
    public final ScheduledExecutorService scheduler;

    public DelegatingScheduledExecutor(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The spec keeps this executor, the command and the delay, so the wrapper can reach both
        // scheduler and delegate through it.
        return new ScheduledFutureWrapper<Void>(new DelayedRunnableSpec(this, command, delay, unit));
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return new ScheduledFutureWrapper<V>(new ScheduledCallSpec(this, callable, delay, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The fixed-rate and fixed-delay variants differ only in the spec class that carries their
        // timing.
        return new ScheduledFutureWrapper<Void>(new FixedRateRunnableSpec(this, command, initialDelay, period, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new ScheduledFutureWrapper<Void>(new FixedDelayRunnableSpec(this, command, initialDelay, delay, unit));
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        // Shutdown reaches only the delegate; the shared scheduler keeps running.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
