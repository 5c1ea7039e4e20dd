/*
 * Result handler for the crash report; onResult takes no action.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class CrashReportCallback implements ResultCallback {
	@Override
	public final void onResult(RequestResult result) {

	}
}
