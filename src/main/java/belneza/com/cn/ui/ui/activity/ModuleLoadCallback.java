/*
 * Reports the outcome of module loading to SplashActivity's handler as a message with what 3, with
 * arg1 set to 1 on success and 2 on failure.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.response.ResponseModule;

class ModuleLoadCallback implements ResultCallback<ResponseModule> {
    final SplashActivity activity;

    ModuleLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseModule object) {
        // Both outcomes post what 3, so SplashHandler counts the task as finished either way.
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = 1;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onFail() {
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = 2;
        activity.handler.sendMessage(msg);
    }

}
