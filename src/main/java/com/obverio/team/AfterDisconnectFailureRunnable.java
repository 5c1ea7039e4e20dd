package com.obverio.team;

import android.view.View;

/** Clears UI wait state and completes disconnect when the disconnect interstitial fails. */
public final class AfterDisconnectFailureRunnable implements Runnable {

	public final InterstitialStateListener parent;

	public AfterDisconnectFailureRunnable(InterstitialStateListener parent) {
		this.parent = parent;
	}

	/**
	 * Posted 500 ms after a show failure, so disconnect still completes when no ad appears.
	 */
	@Override
	public void run() {
		parent.activity.waitProgressLayout.setVisibility(View.GONE);
		parent.activity.disconnect();
	}
}
