package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.content.Context;

import app.appdata.AppDataListener;
import app.appdata.AppDataLoader;
import app.task.ComponentTask;

import callback.RequestResult;
import callback.ResultCallback;

import util.DialogUtils;

/**
 * Handles the app-data response: a received body is applied by AppDataLoader.handleResponse; a
 * failed request or a body it rejects shows the retry dialog, which fetches again.
 */
public final class k_2 implements ResultCallback {

    public final Activity activity;
    public final Context context;
    public final AppDataListener listener;

    public k_2(Activity activity, Context context, AppDataListener listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onResult(RequestResult result) {
        try {
            if (result.success) {
                AppDataLoader.handleResponse(activity, context, result.body, listener);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.showDialog(activity,
                "Invalid Server Response",
                "Application can`t validate server responses, retry later.",
                new ComponentTask(activity, context, listener, 8));
    }
}
