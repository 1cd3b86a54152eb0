/*
 * A ClickListener whose onClick does nothing; it keeps the SettingListeners that built it.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class SettingEmptyClickListener extends ClickListener {
    final SettingListeners listeners;

    SettingEmptyClickListener(SettingListeners listeners) {
        this.listeners = listeners;
    }

    /**
     * Does nothing. It is stored as cancelListener in SettingListeners.
     */
    @Override
    public void onClick(boolean isSelected, View v) {
    }

}
