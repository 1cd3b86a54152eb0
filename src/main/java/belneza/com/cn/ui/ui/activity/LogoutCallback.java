/*
 * Dialog callback that logs the user out when confirmed. It clears the stored login and user data,
 * the local histories and both collection lists, then opens LoginActivity with the EXIT action.
 * Cancelling does nothing.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.UserDataStore;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.util.HistoryUtil;

class LogoutCallback implements ActionCallback {
    final SettingListeners listeners;

    LogoutCallback(SettingListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onConfirm() {
        // 切换登录状态
        UserDataStore.getInstance(listeners.activity).setLoginInfo("");
        UserData.updateUserData(null);
        HistoryUtil historyUtil = new HistoryUtil(listeners.activity);
        historyUtil.clearSearchHistory();
        historyUtil.clearTranslateHistory();
        historyUtil.clearEndPositions();
        // Bus and water collections are held in the shared CollectUtil instance, so they are
        // cleared there rather than through the activity.
        CollectUtil.getInstance().clearBusCollections();
        CollectUtil.getInstance().clearWaterCollections();
        Intent intent = new Intent(listeners.activity, LoginActivity.class);
        intent.setAction("EXIT");
        listeners.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }

}
