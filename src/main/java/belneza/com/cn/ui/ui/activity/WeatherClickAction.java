/*
 * Bound to MainListeners' public weatherAction; any click, selected or not, starts WeatherActivity
 * from the main activity with no extras.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.weather.WeatherActivity;

class WeatherClickAction extends ClickListener {

	final MainListeners owner;

	WeatherClickAction(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		Intent intent = new Intent(owner.activity, WeatherActivity.class);
		owner.activity.startActivity(intent);
	}

}
