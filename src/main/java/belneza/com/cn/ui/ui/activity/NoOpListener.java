package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Deliberately ignores the click; used as a placeholder handler.
 */
class NoOpListener extends ClickListener
{
	final ControlClickListeners outer;

	NoOpListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{

	}
}
