package com.gci.nutil.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.gci.nutil.base.callback.ActionCallback;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): a message dialog with one "确定"
 * button. The program passes no buttons and no callback.
 */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void showDialog(String title, String message, boolean cancelable, String[] buttons,
                           Activity activity, ActionCallback callback) {
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setCancelable(cancelable).setPositiveButton("确定", null).show();
        }
    }
}
