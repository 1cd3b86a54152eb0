/*
 * The reply to the code check is parsed as ResponseCheckCode, and this class only posts message
 * codes to the activity's handler, which does the screen work. A server refusal and a network
 * error both send 41.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCheckCode;

/**
 * The answer to a code check of BindGetcodeActivity: message 31 goes on to binding, 41 says it failed.
 */
class CheckCodeCallback extends GsonHttpResponseHandler<ResponseCheckCode> {

	final BindGetcodeActivity activity;

	CheckCodeCallback(BindGetcodeActivity activity) {
		super(ResponseCheckCode.class);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseCheckCode response) {
		activity.handler.sendEmptyMessage(31);
	}

	@Override
	public void onFail(ResponseBase response) {
		activity.handler.sendEmptyMessage(41);
	}

	@Override
	public void onError(Exception error) {
		activity.handler.sendEmptyMessage(41);
	}
}
