/*
 * Receives the reply to the get-code request from GetCodeClickListener. Success disables the
 * button and starts the countdown on the UI thread, while an error or failed reply shows a toast
 * through runCallback.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCode;

class GetCodeResponseHandler extends GsonHttpResponseHandler
{
	final ForgetPwdGetCodeActivity activity;

	GetCodeResponseHandler(ForgetPwdGetCodeActivity act, TypeToken<ResponseCode> tt) {
		super(tt);
		this.activity = act;
	}
	
	public void handleCodeResponse(ResponseCode code)
	{
		// The parsed code is not read; only the fact that the reply succeeded matters.
		this.activity.runOnUiThread(new StartCountdownTask(this));
	}

	@Override
	public void onSuccess(Object model)
	{
		handleCodeResponse((ResponseCode)model);
	}

	@Override
	public void onError(Exception e)
	{
		this.activity.runCallback(new GetCodeErrorCallback(this));
	}

	@Override
	public void onFail(ResponseBase model)
	{
		this.activity.runCallback(new GetCodeFailureCallback(this));
	}
}
