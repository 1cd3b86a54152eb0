/*
 * Click listener that finishes the ControlActivity held by its ControlClickListeners, closing the
 * control screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class FinishListener extends ClickListener
{
	final ControlClickListeners listeners;

	FinishListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{
		this.listeners.activity.finish();
	}
}
