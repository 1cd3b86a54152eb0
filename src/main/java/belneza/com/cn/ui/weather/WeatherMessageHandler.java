/*
 * Applies on its looper the screen updates that the response handlers request by message code: 1
 * renders a full weather response, 2 ends loading and resets the pull header, 3 refreshes the
 * forecast views.
 */
package belneza.com.cn.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import belneza.com.cn.ui.http.response.ResponseWeatherAll;

class WeatherMessageHandler extends Handler {
    final WeatherActivity activity;

    WeatherMessageHandler(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                this.activity.renderWeather((ResponseWeatherAll) message.obj);
                break;
            case 2:
                this.activity.dismissLoading();
                // While the content view is still hidden there is nothing to show, so the no-load
                // layout is shown in its place.
                if (this.activity.refreshView.getVisibility() == View.GONE) {
                    this.activity.noLoadLayout.setVisibility(View.VISIBLE);
                }

                this.activity.refreshView.resetHeader();
                break;
            case 3:
                this.activity.refreshFutureViews();
        }

    }
}
