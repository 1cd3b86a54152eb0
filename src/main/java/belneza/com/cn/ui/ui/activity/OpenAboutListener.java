package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens AboutAppActivity through the shared ActivityManager rather than the activity itself.
 */
class OpenAboutListener extends ClickListener
{
	final ControlClickListeners outer;

	OpenAboutListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		Intent intent = new Intent(this.outer.activity, AboutAppActivity.class);
		ActivityManager.getInstance().startActivity(intent);
	}
}
