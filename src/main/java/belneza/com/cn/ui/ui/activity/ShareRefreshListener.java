/*
 * Click listener that asks the ShareActivity held by its ShareListeners container to refresh,
 * ignoring the selection flag and clicked view.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ShareRefreshListener extends ClickListener {
    final ShareListeners listeners;

    ShareRefreshListener(ShareListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.refresh();
    }

}
