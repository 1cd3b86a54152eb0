package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes the control activity on click.
 */
class FinishListener extends ClickListener
{
	final ControlClickListeners outer;

	FinishListener(ControlClickListeners outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(boolean v, View view)
	{
		this.outer.activity.finish();
	}
}
