/*
 * Swaps the trip's start and end. The trimmed texts of fromText and toText are exchanged, then
 * startPoint and endPoint through a temporary, so names and coordinates stay paired.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;

import belneza.com.cn.ui.ClickListener;

class SwapPointsClick extends ClickListener 
{
	final TranslateClickHandlers owner;

	SwapPointsClick(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		String fromName = owner.activity.fromText.getText().toString().trim();
		String toName = owner.activity.toText.getText().toString().trim();
		owner.activity.fromText.setText(toName);
		owner.activity.toText.setText(fromName);
		// Null points swap too; for example, a null end becomes a null start. The static
		// locationEnabled and routeSearchEnabled flags are not swapped.
		LatLonPoint point = owner.activity.startPoint;
		owner.activity.startPoint = owner.activity.endPoint;
		owner.activity.endPoint = point;
	}

}
