package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Starts SettingActivity directly from the activity, not via ActivityManager.
 */
class OpenSettingListener extends ClickListener
{
	final ControlClickListeners outer;

	OpenSettingListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		Intent intent = new Intent(this.outer.activity, SettingActivity.class);
		this.outer.activity.startActivity(intent);
	}
}
