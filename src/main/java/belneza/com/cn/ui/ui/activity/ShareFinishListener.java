/*
 * Click listener that closes the ShareActivity held by its ShareListeners container, ignoring the
 * selection flag and clicked view.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ShareFinishListener extends ClickListener {
    final ShareListeners listeners;

    ShareFinishListener(ShareListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.finish();
    }

}
