// Stand-in for an SDK banner refresher; no ad is shown here, so a refresh does nothing.
package refresh;

public class Refresher {
    public Object current;

    public void refresh() {
    }

    public static final class RefreshTask {
        public final Refresher refresher;

        public RefreshTask(Refresher refresher) {
            this.refresher = refresher;
        }
    }
}
