/*
 * Click listener for the logout entry on the settings screen; it opens a MessageDialog asking the
 * user to confirm leaving the account.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;

class ExitConfirmListener extends ClickListener {
    final SettingListeners listeners;

    ExitConfirmListener(SettingListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        MessageDialog testDialog = new MessageDialog();
        // The buttons are listed as confirm, then cancel. The shared LogoutCallback held by the
        // activity's listeners receives the choice.
        testDialog.show(
                "退出当前账号",
                "退出当前账号后相关个人信息会被移除，确定要退出？",
                new String[]{
                        "确定退出", "取消"}, true, listeners.activity.listeners.logoutCallback, listeners.activity);
    }

}
