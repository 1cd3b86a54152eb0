/*
 * Receives the current weather for MainActivity. On success it logs the current temperature when
 * retData is present and posts a WeatherNowUpdater to the UI thread; errors and failed responses
 * are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseWeatherNow;

class WeatherNowResponseHandler extends GsonHttpResponseHandler {

	final MainActivity activity;

	WeatherNowResponseHandler(MainActivity activity, Class c){
		super(c);
		this.activity = activity;
	}

	public void handleWeatherNow(ResponseWeatherNow response){
		if(response.retData != null){
			Logger.info(getClass().getSimpleName(), response.retData.shikuang.temperature);
		}

		// Posted whether or not retData is present; the updater repeats the null check.
		activity.runOnUiThread(new WeatherNowUpdater(this, response));
	}

	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onFail(ResponseBase response) {
	}

	@Override
	public void onSuccess(Object obj) {
		handleWeatherNow((ResponseWeatherNow) obj);
	}

}
