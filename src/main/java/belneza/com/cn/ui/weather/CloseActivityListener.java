/*
 * Created by WeatherActionHolder and reaches the activity through it; neither isSelected nor the
 * clicked view changes what happens.
 */
package belneza.com.cn.ui.weather;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CloseActivityListener extends ClickListener {

    final WeatherActionHolder holder;

    CloseActivityListener(WeatherActionHolder holder) {
        this.holder = holder;
    }

    /**
     * Any click closes the weather activity.
     */
    @Override
    public void onClick(boolean isSelected, View view) {
        holder.activity.finish();
    }
}
