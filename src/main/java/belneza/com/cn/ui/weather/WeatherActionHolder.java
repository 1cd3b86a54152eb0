/*
 * Creates the weather screen's close, live-page and wind-page click listeners in its constructor;
 * each keeps this holder to reach the activity.
 */
package belneza.com.cn.ui.weather;

import belneza.com.cn.ui.ClickListener;

class WeatherActionHolder {
    final WeatherActivity activity;
    ClickListener closeListener;
    ClickListener liveWebListener;
    ClickListener windWebListener;


    WeatherActionHolder(WeatherActivity activity) {
        this.activity = activity;
        this.closeListener = new CloseActivityListener(this);
        this.liveWebListener = new LiveWebLinkListener(this);
        this.windWebListener = new WindWebLinkListener(this);
    }
}
