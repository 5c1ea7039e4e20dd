package app.ads;

import android.view.View;

public final class HideBannerRunnable implements Runnable {
    public final BannerHideHost outer;

    public HideBannerRunnable(BannerHideHost bannerHideHost) {
        this.outer = bannerHideHost;
    }
    @Override
    public final void run() {
        // Hides the wait overlay, then disconnects the activity reached through four outer hops.
        this.outer.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.outer.outer.activity.disconnect();
    }
}
