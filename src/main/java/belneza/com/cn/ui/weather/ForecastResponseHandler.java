/*
 * Handles the separate forecast request: clears the activity's forecast lists and temperature
 * bounds, renders the new days, then posts message 2 to end loading and message 3 to refresh the
 * forecast views through WeatherMessageHandler. Errors and failures show a toast and post only
 * message 2.
 */
package belneza.com.cn.ui.weather;

import android.widget.Toast;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseFuture;

class ForecastResponseHandler extends GsonHttpResponseHandler {
    final WeatherActivity activity;

    ForecastResponseHandler(WeatherActivity activity, Class responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    public void onFutureLoaded(ResponseFuture response) {
        this.activity.futureDays.clear();
        this.activity.highTemps.clear();
        this.activity.lowTemps.clear();
        // The bounds start at -100 and 100 and the lists are emptied before renderFuture, so
        // values from an earlier load do not remain.
        this.activity.maxTemp = -100;
        this.activity.minTemp = 100;
        this.activity.renderFuture(response.retData.future);
        this.activity.handler2.sendEmptyMessage(2);
        this.activity.handler2.sendEmptyMessage(3);
    }

    @Override
    public void onError(Exception e) {
        this.activity.runOnUiThreadWithText("获取天气走势失败", Toast.LENGTH_SHORT);
        this.activity.handler2.sendEmptyMessage(2);
    }

    @Override
    public void onFail(ResponseBase base) {
        this.activity.runOnUiThreadWithText("获取天气走势失败", Toast.LENGTH_SHORT);
        this.activity.handler2.sendEmptyMessage(2);
    }

    @Override
    public void onSuccess(Object obj) {
        this.onFutureLoaded((ResponseFuture) obj);
    }
}
