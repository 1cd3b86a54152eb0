/*
 * Writes the current temperature into MainActivity's temperature view, trimmed and with ℃
 * appended; for example, " 25 " becomes 25℃. Nothing changes when retData is null.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.response.ResponseWeatherNow;

class WeatherNowUpdater implements Runnable {

	final WeatherNowResponseHandler handler;

	private final ResponseWeatherNow weatherResponse;

	WeatherNowUpdater(WeatherNowResponseHandler handler, ResponseWeatherNow weatherResponse){
		this.handler = handler;
		this.weatherResponse = weatherResponse;
	}

	@Override
	public void run() {
		if(weatherResponse.retData != null){
			handler.activity.tvTemperature.setText(weatherResponse.retData.shikuang.temperature.trim() + "℃");
		}
	}

}
