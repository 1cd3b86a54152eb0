/*
 * Item listener for the route result list. A tap opens BusPlanActivity with the tapped
 * BusTranslateModel under "plan_model" and its busTitle under "plan_title". A long press does
 * nothing.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ItemClickListener;

import belneza.com.cn.ui.bus.model.BusTranslateModel;

class BusPlanItemListener implements ItemClickListener<BusTranslateModel> 
{
	final TranslateClickHandlers owner;

	BusPlanItemListener(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemClick(int position, BusTranslateModel item) 
	{
		Intent intent = new Intent(owner.activity, BusPlanActivity.class);
		// The whole model goes in as an extra, so BusTranslateModel has to be Serializable or
		// Parcelable for this putExtra overload to apply.
		intent.putExtra("plan_model", item);
		intent.putExtra("plan_title", item.busTitle);
		owner.activity.startActivity(intent);
	}

	@Override
	public void onItemLongClick(int position, BusTranslateModel item) 
	{

	}

}
