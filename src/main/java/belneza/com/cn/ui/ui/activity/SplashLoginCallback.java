/*
 * Dialog callback shown during startup: confirming retries the guest login, and cancelling
 * finishes every activity and ends the process.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.base.callback.ActionCallback;
import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendGuestLogin;
import belneza.com.cn.ui.http.rawmodel.EquipMentModel;

import java.util.List;

class SplashLoginCallback implements ActionCallback {
    final SplashActivity activity;

    SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // 重新游客登录
        SendGuestLogin option = new SendGuestLogin();
        // The request carries a device model built from the activity, and the reply goes to the
        // splash screen's loginResponseHandler.
        option.eq = EquipMentModel.getModel(activity);
        UserController.getInstance().doHttpTask("guestLoad", option, activity, activity.loginResponseHandler);
    }

    @Override
    public void onCancel() {
        ActivityManager.getInstance().finishAll((List) null);
        // Activities are finished first because killing the process ends this call, and nothing
        // after it runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
