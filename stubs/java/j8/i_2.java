// Stand-in for the datatransport Uploader: its event store (c) and its client health metrics
// store (i); here one SQLite store serves as both.
package j8;

import k8.n_2;

public final class i_2 {
    public final n_2 c;
    public final n_2 i;
    public l8.b_2 guard;
    public android.content.Context context;
    public upload.WorkScheduler scheduler;

    public i_2(n_2 eventStore, n_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }

    // There is no transport backend here: the context's pending batch is read under the guard and
    // sent nowhere, so its events stay in the store.
    public void upload(d8.s_2 transportContext, int attemptNumber) {
        guard.runCritical(() -> c.G(transportContext));
    }
}
