/*
 * Result handler for the typed message; onResult takes no action.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class SendMessageCallback implements ResultCallback {
	@Override
	public final void onResult(RequestResult result) {

	}
}
