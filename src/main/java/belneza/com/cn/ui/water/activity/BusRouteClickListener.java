/*
 * Reruns the routes-through-station query for the station screen when clicked, keyed by the
 * activity's stationId.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.http.query.SendBusStationRoute;
import belneza.com.cn.ui.water.http.controller.WaterController;

class BusRouteClickListener extends ClickListener {
	final StationListeners listeners;

	BusRouteClickListener(StationListeners stationListeners) {
		listeners = stationListeners;
	}

	@Override
    public void onClick(boolean isSelected, View v) {
        SendBusStationRoute routeQuery = new SendBusStationRoute();
        routeQuery.stationNameId = listeners.activity.stationId;
        // Uses the same endpoint and response handler as the first load, so the reply again passes
        // through StationRouteResponseHandler and redraws either the list or the empty view.
        WaterController.getInstance().doHttpTask("routeStation/getByStation",
                routeQuery, listeners.activity, listeners.activity.routeResponseHandler);
    }
}
