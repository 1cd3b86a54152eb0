/*
 * View.OnClickListener holding BusTranslateMapActivity; each click on its view calls finish() on
 * that activity.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

/**
 * Closes the route map screen.
 */
class MapCloseClick implements View.OnClickListener 
{
	final BusTranslateMapActivity activity;

	MapCloseClick(BusTranslateMapActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.finish();
	}

}
