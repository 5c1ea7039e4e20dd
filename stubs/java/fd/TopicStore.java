// Stand-in for FCM's topic subscriber: a queue of pending topic operations (registrar) and whether
// a sync is scheduled or running. There is no messaging server, so refresh only marks the sync.
package fd;

import java.util.ArrayDeque;

public final class TopicStore {
    public final Operations registrar = new Operations();
    public boolean syncing;

    public synchronized void refresh(long delaySeconds) {
        syncing = true;
    }

    public static final class Operations {
        final ArrayDeque<String> pending = new ArrayDeque<>();

        public synchronized Object current() {
            return pending.peek();
        }
    }
}
