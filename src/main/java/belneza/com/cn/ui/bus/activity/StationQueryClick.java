/*
 * Requests the buses that run through the current station. The click shows a loading dialog, fills
 * a SendBusFromStation with the activity's stationNameId, and hands it to BusController's HTTP
 * task.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusFromStation;

class StationQueryClick extends ClickListener 
{
	final BusStationMsgListeners owner;

	StationQueryClick(BusStationMsgListeners owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		// The dialog is not dismissed in this class. Closing it is left to the code that handles
		// the reply.
		LoadingDialog.getInstance().show(null, owner.activity, null);
		SendBusFromStation sendBus = new SendBusFromStation();
		sendBus.stationNameId = owner.activity.stationNameId;
		// Requests buses for stationNameId from "runbus/getByStation"; the reply goes to the
		// activity's stationHandlerCallback, not to this listener.
		BusController.getInstance().doHttpTask("runbus/getByStation",
				sendBus, owner.activity, owner.activity.stationHandlerCallback);
	}

}
