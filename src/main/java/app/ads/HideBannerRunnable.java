package app.ads;

import android.view.View;

public final class HideBannerRunnable implements Runnable {
    public final BannerHideHost outer;

    public HideBannerRunnable(BannerHideHost bannerHideHost) {
        this.outer = bannerHideHost;
    }
    @Override
    public final void run() {
        // Hides the wait overlay, then disconnects the activity reached through three outer hops.
        BannerHideHost bannerHideHost = this.outer;
        bannerHideHost.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        bannerHideHost.outer.outer.outer.activity.disconnect();
    }
}
