/*
 * Creates the refresh and back click listeners for a WeatherActivity. Each keeps this holder and
 * reaches the activity through it.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.weather.WeatherActivity;

public class WeatherListeners {
    final WeatherActivity activity;

    ClickListener refreshListener;
    ClickListener backListener;

    public WeatherListeners(WeatherActivity activity) {
        this.activity = activity;
        this.refreshListener = new RefreshAnimationClickListener(this);
        this.backListener = new WeatherBackClickListener(this);

    }
}
