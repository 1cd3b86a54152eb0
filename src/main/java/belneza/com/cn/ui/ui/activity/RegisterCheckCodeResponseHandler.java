/*
 * Receives the code-check reply, parsed as the type in the TypeToken given at construction, and
 * reports it to RegisterGetCodeActivity only through activity.handler. Each callback sends exactly
 * one new Message with no arguments or payload, so the handler learns only the outcome.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCheckCode;

/**
 * Turns the code-check reply into handler messages: 31 on success, and 41 for both server failure
 * and network error.
 */
class RegisterCheckCodeResponseHandler extends GsonHttpResponseHandler {

	final RegisterGetCodeActivity activity;

	/**
	 * tt must describe ResponseCheckCode, because onSuccess casts the parsed result to that type.
	 */
	RegisterCheckCodeResponseHandler(RegisterGetCodeActivity activity, TypeToken tt) {
		super(tt);
		this.activity = activity;
	}

	/**
	 * The body is ignored. Any parsed success counts as verified.
	 */
	public void handleCheckCodeResult(ResponseCheckCode result) {
		Message msg = new Message();
		msg.what = 31;
		// The handler was created on the activity's thread, so the message is processed there
		// whatever thread runs this callback.
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception exception) {
		Message msg = new Message();
		msg.what = 41;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object result) {
		handleCheckCodeResult((ResponseCheckCode) result);
	}

	@Override
	public void onFail(ResponseBase result) {
		Message msg = new Message();
		msg.what = 41;
		activity.handler.sendMessage(msg);
	}
}
