/*
 * Builds and holds the settings screen's listeners and its logout callback, passing itself to each
 * so they reach SettingActivity through the activity field. logoutCallback is not attached to a
 * view; ExitConfirmListener hands it to the confirm dialog.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;

class SettingListeners {

    final SettingActivity activity;
    ActionCallback logoutCallback;
    ClickListener backListener;
    ClickListener clearCacheListener;
    ClickListener exitListener;
    ClickListener cancelListener;

    SettingListeners(SettingActivity activity) {
        this.activity = activity;
        logoutCallback = new LogoutCallback(this);
        backListener = new SettingFinishListener(this);
        clearCacheListener = new ClearCacheListener(this);
        exitListener = new ExitConfirmListener(this);
        cancelListener = new SettingEmptyClickListener(this);
    }

}
