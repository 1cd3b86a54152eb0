/*
 * Click listener that opens UserActivity from the control screen, starting it through the shared
 * ActivityManager with an intent built on the ControlActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;

class OpenUserListener extends ClickListener
{
	final ControlClickListeners listeners;

	OpenUserListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		Intent intent = new Intent(this.listeners.activity, UserActivity.class);
		ActivityManager.getInstance().startActivity(intent);
	}
}
