package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class EmptyClickListener2 extends ClickListener {
    final SettingListeners listeners;

    EmptyClickListener2(SettingListeners listeners) {
        this.listeners = listeners;
    }

    /**
     * Does nothing. It is stored as cancelListener in SettingListeners.
     */
    @Override
    public void onClick(boolean isLogin, View v) {
    }

}
