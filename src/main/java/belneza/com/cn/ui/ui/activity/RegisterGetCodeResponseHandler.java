/*
 * Receives the reply to the code request and reports it to RegisterGetCodeActivity by sending one
 * Message to activity.handler from each callback. No data from the reply travels with the message.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCode;

/**
 * Turns the code-request reply into handler messages: 30 on success, and 40 for both server
 * failure and network error.
 */
class RegisterGetCodeResponseHandler extends GsonHttpResponseHandler {

	final RegisterGetCodeActivity activity;

	/**
	 * tt must describe ResponseCode, since onSuccess casts the parsed result to it; another type
	 * throws ClassCastException.
	 */
	RegisterGetCodeResponseHandler(RegisterGetCodeActivity activity, TypeToken tt) {
		super(tt);
		this.activity = activity;
	}

	/**
	 * The body is ignored. Any parsed success starts the countdown.
	 */
	public void handleGetCodeResult(ResponseCode response) {
		Message msg = new Message();
		msg.what = 30;
		// Message 30 is handled on the thread that created the activity's handler, whatever thread
		// runs this callback.
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception exception) {
		Message msg = new Message();
		msg.what = 40;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object result) {
		handleGetCodeResult((ResponseCode) result);
	}

	@Override
	public void onFail(ResponseBase result) {
		Message msg = new Message();
		msg.what = 40;
		activity.handler.sendMessage(msg);
	}
}
