/*
 * Receives the multi-day forecast for MainActivity and posts a WeatherFutureUpdater to the UI
 * thread on success.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseFuture;

class WeatherFutureResponseHandler extends GsonHttpResponseHandler {

	final MainActivity activity;

	WeatherFutureResponseHandler(MainActivity activity, Class c){
		super(c);
		this.activity = activity;
	}

	public void handleFuture(ResponseFuture response){
		activity.runOnUiThread(new WeatherFutureUpdater(this, response));
	}

	@Override
	public void onError(Exception e) {
		// On error or failure no data is shown, but message 30, which MainMessageHandler answers
		// with refreshData, is still sent after 1000 ms, as the updater does on success.
		Message msg = new Message();
		msg.what = 30;
		activity.handler.sendMessageDelayed(msg, 1000);
	}

	@Override
	public void onFail(ResponseBase response) {
		Message msg = new Message();
		msg.what = 30;
		activity.handler.sendMessageDelayed(msg, 1000);
	}

	@Override
	public void onSuccess(Object obj) {
		handleFuture((ResponseFuture) obj);
	}

}
