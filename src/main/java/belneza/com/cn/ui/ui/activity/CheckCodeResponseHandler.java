/*
 * Receives the parsed reply to the code-check request sent by CheckCodeClickListener. Success
 * opens the reset-password screen, and a thrown error or failed reply each shows its own toast.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCheckCode;

class CheckCodeResponseHandler extends GsonHttpResponseHandler
{
	final ForgetPwdGetCodeActivity activity;

	CheckCodeResponseHandler(ForgetPwdGetCodeActivity act, TypeToken<ResponseCheckCode> tt) {
		super(tt);
		this.activity = act;
	}
	
	public void handleCheckCodeResponse(ResponseCheckCode code)
	{
		// runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
		// it there.
		this.activity.runOnUiThread(new OpenResetPwdTask(this));
	}

	@Override
	public void onSuccess(Object model)
	{
		handleCheckCodeResponse((ResponseCheckCode)model);
	}

	@Override
	public void onError(Exception e)
	{
		this.activity.runCallback(new CheckCodeErrorCallback(this));
	}

	@Override
	public void onFail(ResponseBase model)
	{
		this.activity.runCallback(new CheckCodeMismatchCallback(this));
	}
}
