package com.gci.nutil.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the loading dialog that is shown
 * before a request or a location fix. BaseActivity's dismissLoading closes it.
 */
public class LoadingDialog {
    private static final LoadingDialog instance = new LoadingDialog();
    private ProgressDialog dialog;

    public static LoadingDialog getInstance() {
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

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
