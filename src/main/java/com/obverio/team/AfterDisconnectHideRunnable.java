package com.obverio.team;

import android.view.View;

/** Hides wait overlay and runs {@link MainActivity#disconnect()} after disconnect interstitial. */
public final class AfterDisconnectHideRunnable implements Runnable {

	public final InterstitialStateListener parent;

	public AfterDisconnectHideRunnable(InterstitialStateListener parent) {
		this.parent = parent;
	}

	/**
	 * Posted on the main looper 100 ms after hide; the overlay is hidden before disconnect() runs.
	 */
	@Override
	public void run() {
		parent.activity.waitProgressLayout.setVisibility(View.GONE);
		parent.activity.disconnect();
	}
}
