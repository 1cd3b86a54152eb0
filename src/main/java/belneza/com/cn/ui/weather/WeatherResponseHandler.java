/*
 * Handles the combined weather response. If it carries no forecast days, the activity requests
 * them separately and ForecastResponseHandler then ends loading; otherwise this handler clears the
 * lists, renders the days and ends loading itself. In both cases the response is posted to
 * handler2 as message 1 for rendering, and errors or failures show a toast and post message 2.
 */
package belneza.com.cn.ui.weather;

import android.os.Message;
import android.widget.Toast;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseWeatherAll;
import belneza.com.cn.ui.ui.model.WeatherFutureModel;

import java.util.List;

class WeatherResponseHandler extends GsonHttpResponseHandler {
    final WeatherActivity activity;

    WeatherResponseHandler(WeatherActivity activity, Class responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void onWeatherLoaded(ResponseWeatherAll obj) {
        List<WeatherFutureModel> future = obj.retData.all.future;
        if (future.size() == 0) {
            // The response is still posted below, so current conditions render while the forecast
            // request runs.
            this.activity.requestFuture();
        } else {
            this.activity.futureDays.clear();
            this.activity.highTemps.clear();
            this.activity.lowTemps.clear();
            // This is the same reset as in ForecastResponseHandler, so renderFuture starts from
            // empty lists and the -100 and 100 bounds on either path.
            this.activity.maxTemp = -100;
            this.activity.minTemp = 100;
            this.activity.renderFuture(future);
            // Message 2 is queued before message 1, so loading ends before rendering. Unlike the
            // forecast-only path, message 3 is not sent.
            this.activity.handler2.sendEmptyMessage(2);
        }
        // Message 1 hands the whole response to renderWeather, with or without a forecast.
        Message message = new Message();
        message.obj = obj;
        message.what = 1;
        this.activity.handler2.sendMessage(message);
    }


    @Override
    public void onError(Exception e) {
        this.activity.runOnUiThreadWithText("获取天气信息失败", Toast.LENGTH_SHORT);
        this.activity.handler2.sendEmptyMessage(2);
    }

    @Override
    public void onFail(ResponseBase base) {
        this.activity.runOnUiThreadWithText("获取天气信息失败", Toast.LENGTH_SHORT);
        this.activity.handler2.sendEmptyMessage(2);
    }

    @Override
    public void onSuccess(Object obj) {
        this.onWeatherLoaded((ResponseWeatherAll) obj);
    }
}
