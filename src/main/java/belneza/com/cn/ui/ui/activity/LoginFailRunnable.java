/*
 * Posted by LoginResponseHandler.onFail through runOnUiThread: dismisses loading on the login
 * activity and shows the failed response's retmsg as a short toast.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

import belneza.com.cn.ui.http.response.ResponseBase;

class LoginFailRunnable implements Runnable {

	final LoginResponseHandler handler;

	private final ResponseBase response;

	LoginFailRunnable(LoginResponseHandler handler, ResponseBase response){
		this.handler = handler;
		this.response = response;
	}

	@Override
	public void run() {
		handler.activity.dismissLoading();
		Toast.makeText(handler.activity, this.response.retmsg, Toast.LENGTH_SHORT).show();
	}

}
