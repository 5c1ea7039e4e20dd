/*
 * Same steps as HideBannerTask: it hides the activity's wait overlay, then disconnects, reaching
 * the activity through BannerHost.
 */
package app.ads;

import android.view.View;

public final class HideBannerTaskAlt implements Runnable {
    public final BannerHost outer;

    public HideBannerTaskAlt(BannerHost bannerHost) {
        this.outer = bannerHost;
    }
    @Override
    public final void run() {
        this.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.activity.disconnect();
    }
}
