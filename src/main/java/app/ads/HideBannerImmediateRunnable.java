package app.ads;

import android.view.View;

public final class HideBannerImmediateRunnable implements Runnable {
    public final BannerHideHost outer;

    public HideBannerImmediateRunnable(BannerHideHost bannerHideHost) {
        this.outer = bannerHideHost;
    }
    @Override
    public final void run() {
        // Hides the wait overlay (View.GONE) before disconnecting the activity four outer hops
        // up.
        this.outer.outer.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.outer.outer.activity.disconnect();
    }
}
