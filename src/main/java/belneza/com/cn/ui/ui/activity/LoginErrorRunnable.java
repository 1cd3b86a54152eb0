/*
 * Posted by LoginResponseHandler.onError through runOnUiThread: calls dismissLoading on the login
 * activity, then shows a fixed short error toast.
 */
package belneza.com.cn.ui.ui.activity;

import android.widget.Toast;

class LoginErrorRunnable implements Runnable {

	final LoginResponseHandler handler;

	LoginErrorRunnable(LoginResponseHandler handler){
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.dismissLoading();
		Toast.makeText(handler.activity, "登录出现错误", Toast.LENGTH_SHORT).show();
	}

}
