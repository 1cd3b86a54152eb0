/*
 * Destination field click. It launches GetPositionActivity with action "endname" under request
 * code 12 and registers an EndPointResult for that same code, so the chosen place fills the
 * destination.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class EndPointClick extends ClickListener 
{
	final TranslateClickHandlers owner;

	EndPointClick(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		Intent intent = new Intent(owner.activity, GetPositionActivity.class);
		intent.setAction("endname");
		owner.activity.startActivityForResult(intent, 12);
		owner.activity.addResultCallback(new EndPointResult(this, 12));
	}
}
