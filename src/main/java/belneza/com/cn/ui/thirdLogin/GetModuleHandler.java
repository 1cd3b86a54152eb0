/*
 * Handles the reply to the "getModule" request. On success, the modules are stored through
 * ModuleUtil and loading is dismissed. The reply then goes to the callback if there is one;
 * otherwise MainActivity opens and the login activity finishes. Every failure path dismisses
 * loading, shows a message and calls callback.onFail when a callback is set. These paths are a
 * server failure with its retmsg, a reply with no retData, and an exception.
 */
package belneza.com.cn.ui.thirdLogin;

import android.content.Intent;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.util.ModuleUtil;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseModule;
import belneza.com.cn.ui.ui.activity.MainActivity;

class GetModuleHandler extends GsonHttpResponseHandler {
    final BaseLoginActivity activity;
    /**
     * May be null; null means go to the main page on success.
     */
    private final ResultCallback callback;


    GetModuleHandler(BaseLoginActivity activity,
                     Class cls, ResultCallback callback) {
        super(cls);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFail(ResponseBase errorInfo) {
        activity.dismissLoading();
        // Shows the server's own message, where the other failure paths show fixed text.
        activity.runOnUiThreadWithText(errorInfo.retmsg, 0);
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    public void onSuccess(Object data) {

        ResponseModule response = (ResponseModule) data;
        handleModule(response);

    }

    public void handleModule(ResponseModule response) {
        // A reply that parses but has no retData is treated as a failure.
        if (response.retData != null) {
            ModuleUtil util = new ModuleUtil(activity);
            // Modules are stored before either branch below, so they are saved whether a callback
            // or the main page follows.
            util.saveModules(response.retData);
            activity.dismissLoading();

            if (callback != null) {
                callback.onSuccess(response);
            } else {
                //回到主页
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // No module data: loading is dismissed, the callback is told of the failure and a
            // message is shown.
            activity.dismissLoading();
            if (callback != null) {
                callback.onFail();
            }
            activity.runOnUiThreadWithText("获取模块失败", 0);
        }
    }

    @Override
    public void onError(Exception e) {
        activity.dismissLoading();
        activity.runOnUiThreadWithText("获取模块失败,请检查网络设置", 0);

        if (callback != null) {
            callback.onFail();
        }
    }
}
