/*
 * Shows the first forecast entry in MainActivity's temperature range and weather icon, then always
 * queues message 30 one second later.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.http.response.ResponseFuture;
import belneza.com.cn.ui.ui.model.WeatherFutureModel;
import belneza.com.cn.ui.util.WeatherIconMapper;

import java.util.List;

class WeatherFutureUpdater implements Runnable {

	final WeatherFutureResponseHandler handler;

	private final ResponseFuture futureResponse;

	WeatherFutureUpdater(WeatherFutureResponseHandler handler, ResponseFuture futureResponse){
		this.handler = handler;
		this.futureResponse = futureResponse;
	}

	@Override
	public void run() {
		if(futureResponse.retData != null){
			List<WeatherFutureModel> futures = futureResponse.retData.future;
			if(futures != null && futures.size() != 0){
				// Only the first entry is used. With high 30 and low 22 the text reads 30/22℃, and
				// code1 picks the icon through WeatherIconMapper.
				WeatherFutureModel future = futures.get(0);
				handler.activity.tvTemperatureRange.setText(future.high + "/" + future.low + "℃");
				Logger.info(this.getClass().getSimpleName(), future.date);

				WeatherIconMapper mapper = new WeatherIconMapper();
				handler.activity.ivWeather.setImageResource(mapper.getIconRes(future.code1));
			}
		}

		// Sent even when retData or the list is empty, so the delayed refresh message follows
		// every run.
		Message msg = new Message();
		msg.what = 30;
		handler.activity.handler.sendMessageDelayed(msg, 1000);
	}

}
