// Stand-in for an AppLovin ExoPlayer UI view whose deferred update ends here.
package com.applovin.exoplayer2.ui;

public class f_2 {

    public void b() {
    }
}
