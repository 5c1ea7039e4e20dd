/*
 * Result handler for the servers report; onResult takes no action.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class ServersReportCallback implements ResultCallback {
	@Override
	public final void onResult(RequestResult result) {

	}
}
