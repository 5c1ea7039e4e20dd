package upload;

import d8.s_2;

// Stand-in for datatransport's WorkScheduler: plans the next upload attempt of a transport context.
public interface WorkScheduler {
    void schedule(s_2 transportContext, int attemptNumber);
}
