/*
 * Click listener that opens SettingActivity through the ControlActivity's own startActivity,
 * unlike the user and about listeners, which go through ActivityManager.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class OpenSettingListener extends ClickListener
{
	final ControlClickListeners listeners;

	OpenSettingListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		Intent intent = new Intent(this.listeners.activity, SettingActivity.class);
		this.listeners.activity.startActivity(intent);
	}
}
