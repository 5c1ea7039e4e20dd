/*
 * Result handler for the stable report; onResult takes no action on it.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class StableReportCallback implements ResultCallback {
    @Override
    public final void onResult(RequestResult result) {

    }
}
