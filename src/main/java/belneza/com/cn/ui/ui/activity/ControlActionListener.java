/*
 * Click listener that asks the ControlActivity, reached through the shared ControlClickListeners
 * holder, to run its version check.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class ControlActionListener extends ClickListener
{
	final ControlClickListeners listeners;

	ControlActionListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{ 
		this.listeners.activity.checkVersion();
	}
}
