/*
 * Handles the server's answer to a registration request. GsonHttpResponseHandler parses the reply
 * with the TypeToken given to the constructor. Exceptions and server-reported failures become
 * callbacks run through the activity. A parsed success opens the success screen with the phone
 * number and closes the form.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseRegister;

class RegisterResponseHandler extends GsonHttpResponseHandler {

	final RegisterActivity activity;

	RegisterResponseHandler(RegisterActivity activity, TypeToken tt) {
		super(tt);
		this.activity = activity;
	}

	@Override
	public void onError(Exception exception) {
		// 弹出错误提示
		activity.runCallback(new RegisterNetworkErrorCallback(this));
	}

	@Override
	public void onSuccess(Object result) {
		// The cast relies on the handler being built with a token for ResponseRegister, such as
		// RegisterResponseType; any other token type would throw ClassCastException here.
		handleRegisterResult((ResponseRegister) result);
	}

	@Override
	public void onFail(ResponseBase result) {
		// 弹出错误提示
		activity.runCallback(new RegisterFailCallback(this, result));
	}

	/**
	 * 处理返回的结果
	 * @param response 返回的结果
	 */
	public void handleRegisterResult(ResponseRegister response) {
		// Only a null body counts as failure. Any non-null response, whatever its fields hold, is
		// treated as a finished registration.
		if (response != null) {
			// 跳转到注册成功界面
			Intent intent = new Intent(activity, RegisterSuccessActivity.class);
			intent.putExtra("phone", activity.phone);
			activity.startActivity(intent);
			activity.finish();
		}else {
			Toast.makeText(activity.getBaseContext(), "注册失败", Toast.LENGTH_SHORT).show();
		}
	}
}
