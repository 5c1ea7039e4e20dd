// Stand-in for the datatransport SynchronizationGuard (runCritical) and its critical section (a_2).
package l8;

public interface b_2 {

    Object runCritical(a_2 section);

    interface a_2 {
        Object execute();
    }
}
