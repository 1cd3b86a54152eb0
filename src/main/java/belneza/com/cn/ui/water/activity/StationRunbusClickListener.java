/*
 * Refreshes the station's runbus counts when tapped. It shows the loading dialog, then queries
 * runbus/getByStation with the station id, and FromStationResponseHandler handles the reply.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendWaterFromStation;

class StationRunbusClickListener extends ClickListener{
	final StationListeners listeners;

	StationRunbusClickListener(StationListeners stationListeners) {
		this.listeners = stationListeners;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        LoadingDialog.getInstance().show(null, listeners.activity, null);
        SendWaterFromStation fromQuery = new SendWaterFromStation();
        fromQuery.stationNameId = listeners.activity.stationId;
        // Reuses the activity's fromStationResponseHandler, so the same parsing and collection
        // re-query run as after the first route load.
        WaterController.getInstance().doHttpTask("runbus/getByStation",
                fromQuery, listeners.activity, listeners.activity.fromStationResponseHandler);
    }
}
