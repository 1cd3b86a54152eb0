/*
 * Receives the congestion response for MainActivity and posts a CongestionUpdater with it to the
 * UI thread. Errors and failed responses are ignored, so the congestion views keep whatever text
 * they had.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCongestion;

class CongestionResponseHandler extends GsonHttpResponseHandler {

	final MainActivity activity;

	CongestionResponseHandler(MainActivity activity, Class c){
		super(c);
		this.activity = activity;
	}

	public void handleCongestion(ResponseCongestion response) {
		activity.runOnUiThread(new CongestionUpdater(this, response));
	}

	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onFail(ResponseBase response) {
	}

	@Override
	public void onSuccess(Object obj) {
		handleCongestion((ResponseCongestion) obj);
	}

}
