/*
 * Closes the AppActivity it was built with through finish() whenever its view is clicked.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class AppBackClickListener extends ClickListener {
    /**
     * The activity to close, fixed when the listener is built.
     */
    final AppActivity activity;

    AppBackClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        activity.finish();
    }
}
