/*
 * Finishes the WeatherActivity reached through WeatherListeners on each click.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class WeatherBackClickListener extends ClickListener {
    /**
     * This holder is shared with RefreshAnimationClickListener.
     */
    final WeatherListeners holder;

    WeatherBackClickListener(WeatherListeners holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        holder.activity.finish();
    }
}
