/*
 * Click listener that opens AboutAppActivity from the control screen, starting it through the
 * shared ActivityManager rather than the activity's own startActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;

class OpenAboutListener extends ClickListener
{
	final ControlClickListeners listeners;

	OpenAboutListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		Intent intent = new Intent(this.listeners.activity, AboutAppActivity.class);
		ActivityManager.getInstance().startActivity(intent);
	}
}
