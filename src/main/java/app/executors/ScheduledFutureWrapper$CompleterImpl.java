package app.executors;

/**
 * The completer a ScheduledFutureWrapper hands to its scheduler: whoever runs the task settles
 * this$0 through it.
 */
public final class ScheduledFutureWrapper$CompleterImpl implements ScheduledFutureWrapper.Completer {
    public final ScheduledFutureWrapper this$0;

    public ScheduledFutureWrapper$CompleterImpl(ScheduledFutureWrapper outer) {
        this.this$0 = outer;
    }
}
