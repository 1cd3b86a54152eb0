/*
 * Handles the server's answer to a reset password request. The base class parses the reply with
 * the constructor's TypeToken. Exceptions and server-reported failures become callbacks run
 * through the activity. A parsed success opens the reset success screen with the phone number and
 * closes this one.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseReSetPwd;

class ResetPwdResponseHandler extends GsonHttpResponseHandler{

	final ResetPwdActivity activity;

	ResetPwdResponseHandler(ResetPwdActivity activity, TypeToken tt) {
		super(tt);
		this.activity = activity;
	}
	@Override
	public void onError(Exception exception) {
		activity.runCallback(new ResetPwdNetworkErrorCallback(ResetPwdResponseHandler.this));
	}

	@Override
	public void onSuccess(Object result) {
		// The cast relies on a token for ResponseReSetPwd, such as ResetPwdResponseType; any other
		// token type would throw ClassCastException.
		handleResetPwdResult((ResponseReSetPwd)result);
	}
	/**
	 * 重置结果处理
	 * @param response 返回的结果
	 */
	public void handleResetPwdResult(ResponseReSetPwd response) { 
		// Any non-null body counts as success. A null body shows the same text as a network error,
		// so the user cannot tell the two apart.
		if (response != null) {
			Intent intent = new Intent(activity, ResetPwdSuccessActivity.class);
			intent.putExtra("phone", activity.phone);
			activity.startActivity(intent);
			activity.finish();
		}else {
			Toast.makeText(activity.getBaseContext(), "重置失败，请检查网络",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFail(ResponseBase result) {
		activity.runCallback(new ResetPwdFailCallback(ResetPwdResponseHandler.this, result));
	}
}
