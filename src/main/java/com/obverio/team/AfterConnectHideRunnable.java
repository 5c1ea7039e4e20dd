package com.obverio.team;

import android.view.View;

/** Hides the wait overlay and marks the VPN connected once the after-connect interstitial is hidden. */
public final class AfterConnectHideRunnable implements Runnable {

	public final InterstitialStateListener parent;

	public AfterConnectHideRunnable(InterstitialStateListener parent) {
		this.parent = parent;
	}

	/**
	 * Posted on the main looper 100 ms after the ad hides; it touches views, so it must run there.
	 */
	@Override
	public void run() {
		MainActivity.connectInProgress = false;
		MainActivity.vpnConnected = true;
		parent.activity.waitProgressLayout.setVisibility(View.GONE);
		parent.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
	}
}
