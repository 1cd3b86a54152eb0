/*
 * ClickListener built by TranslateClickHandlers as backClick; any click calls finish(), whatever
 * the selected flag or view.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Closes BusTranslateActivity.
 */
class BackClick extends ClickListener 
{
	final TranslateClickHandlers owner;

	BackClick(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		owner.activity.finish();
	}

}
