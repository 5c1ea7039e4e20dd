// Stand-in for a bundled executor factory group; every kind runs the task on the calling thread.
package u1;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public c_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
