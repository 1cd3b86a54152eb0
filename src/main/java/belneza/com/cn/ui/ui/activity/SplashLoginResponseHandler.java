/*
 * Receives the guest-login reply requested by SplashActivity.loadData. A reply with retData is
 * saved through LoginDataStore and lets the splash go on. Every other outcome shows the same
 * MessageDialog, whose buttons go to activity.retryCallback.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.util.LoginDataStore;

class SplashLoginResponseHandler extends GsonHttpResponseHandler<ResponseLogin> {
    final SplashActivity activity;

    /**
     * loginToken must describe ResponseLogin, the type onSuccess receives.
     */
    SplashLoginResponseHandler(SplashActivity activity, TypeToken<ResponseLogin> loginToken) {
        super(loginToken);
        this.activity = activity;
    }

    /**
     * A null response or a null retData is treated like a failure and shows the retry/exit dialog.
     */
    public void handleLoginResult(ResponseLogin response) {
        if (response == null || response.retData == null) {
            // 弹出对话框，提示出错请重试
            MessageDialog dialog = new MessageDialog();
            // The labels go in order with retryCallback, which receives the choice; all three
            // error paths pass the same arguments, so a change must be made in each.
            dialog.show("温馨提示", "网络连接异常，请重试。", new String[]{
                            "重试", "退出"}, true, activity.retryCallback,
                    activity);
        } else {
            // Login data is saved before message 2 with arg1 1 is sent. That message counts a
            // splash task and selects MainActivity. Module loading starts afterwards.
            new LoginDataStore(activity).save(response.retData);
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = 1;
            activity.handler.sendMessage(msg);
            // Called after the message is queued, the same order as the stored-user path in
            // loadData.
            activity.loadModules();
        }
    }

    @Override
    public void onSuccess(ResponseLogin response) {
        handleLoginResult(response);
    }

    /**
     * Failure and exception show the same dialog as a null result.
     */
    @Override
    public void onFail(ResponseBase failInfo) {
        // The ResponseBase is not read; the dialog text is the same as for a network exception.
        MessageDialog dialog = new MessageDialog();
        dialog.show("温馨提示", "网络连接异常，请重试。", new String[]{
                        "重试", "退出"}, true, activity.retryCallback,
                activity);
    }

    @Override
    public void onError(Exception cause) {
        MessageDialog dialog = new MessageDialog();
        dialog.show("温馨提示", "网络连接异常，请重试。", new String[]{
                        "重试", "退出"}, true, activity.retryCallback,
                activity);

    }

}
