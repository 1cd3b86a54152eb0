package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens UserActivity through the shared ActivityManager.
 */
class OpenUserListener extends ClickListener
{
	final ControlClickListeners outer;

	OpenUserListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		Intent intent = new Intent(this.outer.activity, UserActivity.class);
		ActivityManager.getInstance().startActivity(intent);
	}
}
