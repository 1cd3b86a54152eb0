/*
 * Click listener that opens a help page in WebActivity, passing a title and an address as extras.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.HttpConfig;

class OpenHelpListener extends ClickListener
{
	final ControlClickListeners listeners;

	OpenHelpListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		Intent intent = new Intent(this.listeners.activity, WebActivity.class);
		intent.putExtra("web_name", "帮助");
		// The address is HttpConfig.getHelpUrl followed by the version name from InputValidator
		// and .html, so each version name maps to its own page.
		intent.putExtra("web_url", "" + HttpConfig.getHelpUrl() + InputValidator.getVersionName(this.listeners.activity) + ".html");
		ActivityManager.getInstance().startActivity(intent);
	}
}
