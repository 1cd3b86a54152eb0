/*
 * Common IUiListener for QQ SDK calls. onComplete parses the string form of the response with Gson
 * into cls, shows a toast for the outcome, and calls onResult only when parsing gave an object.
 * Cancel and error are only logged and shown as a toast. Subclasses override onResult to act on
 * the parsed result.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import android.widget.Toast;

import com.gci.nutil.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.HttpConfig;

class QqBaseListener<T> implements IUiListener {
    /**
     * Gson target class for the response; subclasses pass the class that matches T.
     */
    Class<T> cls;
    final QqLoginHelper helper;

    public QqBaseListener(QqLoginHelper helper, Class cls) {
        this.helper = helper;
        this.cls = cls;
    }


    protected void onResult(T result) {

    }

    @Override
    public void onCancel() {
        Logger.error("WTF", "QQ登录取消");
        Toast.makeText(this.helper.activity.getApplicationContext(), R.string.errcode_cancel,
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onComplete(Object response) {
        T result = null;
        int value = 0;
        // A null response skips parsing and shows the errcode_json message.
        if (response != null) {
            Logger.info("WTF", "QQ登录Response");
            // Gson returns null for empty input, which leads to the errcode_unknown branch.
            result = HttpConfig.gson.fromJson(response.toString(), cls);
            if (result != null) {
                Logger.info("WTF", "QQ登录获取信息成功");
                value = R.string.errcode_success;
            } else {
                Logger.error("WTF", "QQ登录返回不能解析");
                value = R.string.errcode_unknown;
            }

        } else {
            Logger.error("WTF", "QQ登录返回为空");
            value = R.string.errcode_json;
        }
        Toast.makeText(this.helper.activity.getApplicationContext(), value,
                Toast.LENGTH_LONG)
                .show();
        // onResult runs only on success, so overrides always get a non-null result.
        if (value == R.string.errcode_success) {
            onResult(result);
        }
    }

    @Override
    public void onError(UiError e) {
        Logger.error("WTF", "QQ登录错误：" + e.errorDetail);
        Toast.makeText(this.helper.activity.getApplicationContext(), R.string.errcode_unknown,
                Toast.LENGTH_LONG)
                .show();
    }

}
