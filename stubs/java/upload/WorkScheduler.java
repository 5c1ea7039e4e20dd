// Stand-in for datatransport's WorkScheduler: plans the next upload attempt of a transport context.
package upload;

import d8.s_2;

public interface WorkScheduler {
    void schedule(s_2 transportContext, int attemptNumber);
}
