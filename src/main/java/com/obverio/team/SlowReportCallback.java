/*
 * Result handler for the slow report; onResult takes no action on it.
 */
package com.obverio.team;

import callback.RequestResult;
import callback.ResultCallback;

public final class SlowReportCallback implements ResultCallback {
    @Override
    public final void onResult(RequestResult result) {

    }
}
