/*
 * Click listener that ignores every click; ControlClickListeners uses it as blankListener.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class NoOpListener extends ClickListener
{
	final ControlClickListeners listeners;

	NoOpListener(ControlClickListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onClick(boolean isSelected, View view)
	{

	}
}
