/*
 * Result handler for the ads report; onResult takes no action.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class AdsReportCallback implements ResultCallback {
	@Override
	public final void onResult(RequestResult result) {

	}
}
