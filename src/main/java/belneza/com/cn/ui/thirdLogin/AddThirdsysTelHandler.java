/*
 * Handles the reply to the "addThirdsysTel" request that BaseLoginActivity.loginByTel sends.
 * Unlike AddThirdsysHandler, it does no phone check: the returned user is saved and the default
 * module is loaded at once. Parse failures hide loading and show the network error. onError only
 * shows the message and prints the trace.
 */
package belneza.com.cn.ui.thirdLogin;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.util.LoginDataStore;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseLogin;

class AddThirdsysTelHandler extends GsonHttpResponseHandler {
    final BaseLoginActivity activity;

    AddThirdsysTelHandler(BaseLoginActivity activity, Class cls) {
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
    public void onError(Exception e) {
        activity.runOnUiThreadWithInts(R.string.net_error, 0);
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object data) {
        ResponseLogin response = (ResponseLogin) data;
        handleLogin(response);
    }

    public void handleLogin(ResponseLogin response) {
        LoginDataStore store = new LoginDataStore(activity);

        // The user is saved before loadDefaultModule, whose handler goes on to open the main page.
        store.save(response.retData);
        // 加载模块并进入主页
        activity.loadDefaultModule();
    }
}
