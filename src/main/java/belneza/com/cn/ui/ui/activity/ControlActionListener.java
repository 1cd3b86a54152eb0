package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Starts the version check on the control activity.
 */
class ControlActionListener extends ClickListener
{
	final ControlClickListeners outer;

	ControlActionListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{ 
		this.outer.activity.checkVersion();
	}
}
