/*
 * Click listener whose onClick does nothing; it keeps the ControlClickListeners holder it was
 * built with but never reads it.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class BlankClickListener extends ClickListener
{
	final ControlClickListeners listeners;

	BlankClickListener(ControlClickListeners listeners) {
		super();
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{

	}
}
