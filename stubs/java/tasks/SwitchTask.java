// Stand-in for Firebase's repeating-task body (kind 8): runs the task on the delegate pool; a
// failure settles the wrapper future with it and is thrown on, so the schedule stops.
package tasks;

import app.executors.ScheduledFutureWrapper;

public final class SwitchTask implements Runnable {
    public final Runnable task;
    public final ScheduledFutureWrapper.Completer completer;

    public SwitchTask(int kind, Runnable task, ScheduledFutureWrapper.Completer completer) {
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            ((ScheduledFutureWrapper.CompleterImpl) completer).wrapper.setException(e);
            throw e;
        }
    }
}
