/*
 * Click listener that closes the SettingActivity held by its SettingListeners container; the
 * selection flag and the clicked view are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SettingFinishListener extends ClickListener {
    final SettingListeners listeners;

    SettingFinishListener(SettingListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        listeners.activity.finish();
    }

}
