// Stand-in for an Amazon APS SDK task class: kind 11 runs a submitted Callable and settles its future.
package com.amazon.aps.ads.util.adview;

import app.executors.ScheduledFutureWrapper;

import java.util.concurrent.Callable;

public final class g implements Runnable {
    public final Callable callable;
    public final ScheduledFutureWrapper.Completer completer;

    // Only kind 11 is used: run the callable and settle the wrapper with its result or exception.
    public g(int kind, Callable callable, ScheduledFutureWrapper.Completer completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ScheduledFutureWrapper wrapper = ((ScheduledFutureWrapper.CompleterImpl) completer).wrapper;
        try {
            wrapper.setResult(callable.call());
        } catch (Exception e) {
            wrapper.setException(e);
        }
    }
}
