/*
 * Replays a saved trip from the history list. A tap copies the stored start and end names and
 * coordinates into the route form and starts a bus route search at once. Long presses are ignored.
 */
package belneza.com.cn.ui.bus.activity;

import com.amap.api.services.core.LatLonPoint;
import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.base.callback.ItemClickListener;

import belneza.com.cn.ui.sql.model.TranslateHistoryModel;

class HistoryItemListener implements ItemClickListener<TranslateHistoryModel> 
{
	final TranslateClickHandlers owner;

	HistoryItemListener(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemClick(int position, TranslateHistoryModel item) 
	{
		owner.activity.fromText.setText(item.startname);
		owner.activity.toText.setText(item.endname);
		// The names are stored on the activity as well as shown, which matches the state
		// SearchClick sets before searching. This path does not write a new history entry.
		owner.activity.startName = item.startname;
		owner.activity.endName = item.endname;
		owner.activity.startPoint = new LatLonPoint(item.startlat,item.startlon);
		owner.activity.endPoint = new LatLonPoint(item.endlat,item.endlon);
		LoadingDialog.getInstance().show("", owner.activity, null);
		owner.activity.searchBusRoute(owner.activity.startPoint, owner.activity.endPoint);
	}

	@Override
	public void onItemLongClick(int position, TranslateHistoryModel item) 
	{

	}
}
