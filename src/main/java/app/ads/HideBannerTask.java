/*
 * Hides the wait overlay of the activity reached through the BannerHost, then disconnects that
 * activity.
 */
package app.ads;

import android.view.View;

public final class HideBannerTask implements Runnable {
    public final BannerHost outer;

    public HideBannerTask(BannerHost bannerHost) {
        this.outer = bannerHost;
    }
    @Override
    public final void run() {
        this.outer.outer.activity.waitProgressLayout.setVisibility(View.GONE);
        this.outer.outer.activity.disconnect();
    }
}
