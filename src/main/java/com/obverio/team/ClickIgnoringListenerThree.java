package com.obverio.team;

import android.view.View;

/** No-op click listener. */
public final class ClickIgnoringListenerThree implements View.OnClickListener {
	/**
	 * Clicks on the attached view do nothing; this only consumes them.
	 */
	@Override
	public void onClick(View v) {
		// ignore
	}
}
