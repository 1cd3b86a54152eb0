/*
 * Click listener that opens the feedback page in WebActivity, passing a title and an address as
 * the web_name and web_url extras.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.http.HttpConfig;

class OpenFeedbackListener extends ClickListener
{
	final ControlClickListeners listeners;

	OpenFeedbackListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		Intent intent = new Intent(this.listeners.activity, WebActivity.class);
		intent.putExtra("web_name", "意见反馈");
		// The address is the base from HttpConfig.getWebUrl with the feedback path appended.
		intent.putExtra("web_url", "" + HttpConfig.getWebUrl() + "/xxt_app/user/feedback");
		ActivityManager.getInstance().startActivity(intent);
	}
}
