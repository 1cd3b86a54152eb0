/*
 * Start field click. It launches GetPositionActivity with action "startname" under request code 11
 * and registers a StartPointResult with the same code, so the picked place fills the trip start.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class StartPointClick extends ClickListener 
{
	final TranslateClickHandlers owner;

	StartPointClick(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		Intent intent = new Intent(owner.activity, GetPositionActivity.class);
		intent.setAction("startname");
		owner.activity.startActivityForResult(intent, 11);
		owner.activity.addResultCallback(new StartPointResult(this, 11));
	}

}
