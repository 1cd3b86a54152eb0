/*
 * Groups the click and item listeners of BusTranslateActivity in one object. The constructor
 * builds all seven, and each keeps this object as its owner, reaching the shared activity through
 * owner.activity.
 */
package belneza.com.cn.ui.bus.activity;

import com.gci.nutil.base.callback.ItemClickListener;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.sql.model.TranslateHistoryModel;

public class TranslateClickHandlers 
{
	/**
	 * The seven listeners reach the activity's views, names and points only through this field.
	 */
	final BusTranslateActivity activity;
	ClickListener backClick;
	ClickListener startPointClick;
	ClickListener endPointClick;
	ClickListener swapClick;
	ClickListener searchClick;
	ItemClickListener<TranslateHistoryModel> historyListener;
	ItemClickListener<BusTranslateModel> busPlanListener;
	
	public TranslateClickHandlers(BusTranslateActivity activity)
	{
		this.activity = activity;
		backClick = new BackClick(this);
		startPointClick = new StartPointClick(this);
		endPointClick = new EndPointClick(this);
		swapClick = new SwapPointsClick(this);
		searchClick = new SearchClick(this);
		historyListener = new HistoryItemListener(this);
		busPlanListener = new BusPlanItemListener(this);
	}
}
