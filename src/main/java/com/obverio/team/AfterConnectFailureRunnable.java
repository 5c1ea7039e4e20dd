/*
 * Finishes a connect whose after-connect interstitial failed to show: it clears the in-progress
 * flag, marks the VPN connected, hides the wait overlay and switches to the connected screen.
 */
package com.obverio.team;

import android.view.View;

/** Recovers VPN state when the connect interstitial fails to present. */
public final class AfterConnectFailureRunnable implements Runnable {

	public final InterstitialStateListener parent;

	public AfterConnectFailureRunnable(InterstitialStateListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		MainActivity.connectInProgress = false;
		MainActivity.vpnConnected = true;
		parent.activity.waitProgressLayout.setVisibility(View.GONE);
		parent.activity.setScreenState(MainActivity.SCREEN_CONNECTED);
	}
}
