/*
 * The reply to a code request is parsed as ResponseCode, and this class only posts message codes
 * to the activity's handler, so the countdown starts on that handler's thread. A refusal and a
 * network error both send 40.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCode;

/**
 * The answer to a code request of BindGetcodeActivity: message 30 starts the countdown, 40 says it failed.
 */
class GetCodeCallback extends GsonHttpResponseHandler<ResponseCode> {

	final BindGetcodeActivity activity;

	GetCodeCallback(BindGetcodeActivity activity) {
		super(ResponseCode.class);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseCode response) {
		activity.handler.sendEmptyMessage(30);
	}

	@Override
	public void onFail(ResponseBase response) {
		activity.handler.sendEmptyMessage(40);
	}

	@Override
	public void onError(Exception error) {
		activity.handler.sendEmptyMessage(40);
	}
}
