package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Click handler that does nothing.
 */
class BlankClickListener extends ClickListener
{
	final ControlClickListeners outer;

	BlankClickListener(ControlClickListeners listeners) {
		super();
		this.outer = listeners;
	}

	@Override
	public void onClick(boolean v, View view)
	{

	}
}
