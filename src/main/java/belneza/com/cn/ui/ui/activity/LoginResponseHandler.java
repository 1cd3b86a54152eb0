/*
 * Receives LoginActivity's login response. A response with retData is saved through LoginDataStore
 * and then reported with onLoginSuccess, while a null response or missing retData ends loading
 * with a failure toast. Errors and failed responses go to the UI thread via LoginErrorRunnable and
 * LoginFailRunnable.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.util.LoginDataStore;

/**
 * 网络请求后返回的回调事件
 */
class LoginResponseHandler extends GsonHttpResponseHandler {

	final LoginActivity activity;

	LoginResponseHandler(LoginActivity activity, TypeToken token){
		super(token);
		this.activity = activity;
	}

	public void handleLogin(ResponseLogin response){
		if(response == null || response.retData == null){
			activity.dismissLoading();
			activity.showToast("登录失败");
			return;
		}

		// 缓存登陆信息
		LoginDataStore store = new LoginDataStore(activity);
		// Saved before onLoginSuccess so the stored login data is already there when the activity
		// reacts.
		store.save(response.retData);
		activity.onLoginSuccess();
	}

	@Override
	public void onError(Exception e) {
		activity.runOnUiThread(new LoginErrorRunnable(this));
	}

	@Override
	public void onFail(ResponseBase response) {
		activity.runOnUiThread(new LoginFailRunnable(this, response));
	}

	@Override
	public void onSuccess(Object obj) {
		handleLogin((ResponseLogin) obj);
	}

}
