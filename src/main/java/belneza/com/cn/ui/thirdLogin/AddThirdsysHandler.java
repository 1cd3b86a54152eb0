/*
 * Handles the reply to the "addThirdsys" request that BaseLoginActivity.loginThirdsys sends. Parse
 * failures and exceptions hide the loading indicator and show the network error. A parsed reply is
 * saved through LoginDataStore, and then the user goes one of two ways. Without a phone number,
 * the user is sent to BindingPhoneActivity and this activity closes. With one, loadDefaultModule
 * starts the "getModule" request, and GetModuleHandler then opens the main page.
 */
package belneza.com.cn.ui.thirdLogin;

import android.content.Intent;
import android.text.TextUtils;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.util.LoginDataStore;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.ui.activity.BindingPhoneActivity;

// 【第三方登录接口】的回调
class AddThirdsysHandler extends GsonHttpResponseHandler {
    /**
     * Activity that started the request; it is used to hide loading, show messages and navigate.
     */
    final BaseLoginActivity activity;

    AddThirdsysHandler(BaseLoginActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onFail(ResponseBase errorInfo) {
        Logger.error("WTF", "解析错误" + HttpConfig.gson.toJson(errorInfo));
        activity.dismissLoading();
        activity.runOnUiThreadWithInts(R.string.net_error, 0);
    }

    @Override
    public void onSuccess(Object data) {
        ResponseLogin response = (ResponseLogin) data;
        handleLogin(response);
    }

    public void handleLogin(ResponseLogin response) {
        // A null reply is handled like a network failure, and nothing is saved.
        if (response == null) {
            activity.dismissLoading();
            activity.runOnUiThreadWithInts(R.string.net_error, 0);
        } else {
            UserData data = response.retData;

            // 记录登录状态
            LoginDataStore store = new LoginDataStore(activity);
            // The login is saved before the phone check, so it is stored even when the user still
            // has to bind a phone.
            store.save(data);

            // 判断是否有电话号码
            if (TextUtils.isEmpty(data.getTel()) || data.getTel().equals("0")) {
                // 未有电话号码
                activity.dismissLoading();

                // Finishing removes the login screen from the back stack once the binding screen
                // is opened.
                Intent intent = new Intent(activity, BindingPhoneActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // 已有电话号码
                activity.loadDefaultModule();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        activity.dismissLoading();
        activity.runOnUiThreadWithInts(R.string.net_error, 0);
    }
}
