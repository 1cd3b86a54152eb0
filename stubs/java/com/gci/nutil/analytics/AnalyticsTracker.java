package com.gci.nutil.analytics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the loading dialog that is shown
 * before a request or a location fix. BaseActivity's dismissLoading (and its other names) close
 * it. The show, track, trackEvent, trackPage and start calls of the program all open it.
 */
public class AnalyticsTracker {
    private static final AnalyticsTracker instance = new AnalyticsTracker();
    private ProgressDialog dialog;

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public void show(String message, Context context, DialogInterface.OnCancelListener cancelListener) {
        dismiss();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message == null || message.length() == 0 ? "加载中..." : message);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public void track(String message, Context context, DialogInterface.OnCancelListener cancelListener) {
        show(message, context, cancelListener);
    }

    public void trackEvent(String message, Context context, DialogInterface.OnCancelListener cancelListener) {
        show(message, context, cancelListener);
    }

    public void trackPage(String message, Context context, DialogInterface.OnCancelListener cancelListener) {
        show(message, context, cancelListener);
    }

    public void start(String message, Context context, DialogInterface.OnCancelListener cancelListener) {
        show(message, context, cancelListener);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
