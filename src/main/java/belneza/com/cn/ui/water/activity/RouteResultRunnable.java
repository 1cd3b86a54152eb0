/*
 * Applies the routes-through-station reply on the UI thread and chains the runbus query. With a
 * route list it fills the adapter, sets the pass-through count if none is shown, and requests
 * runbus/getByStation so FromStationResponseHandler can add counts. Without a list it shows the
 * no-routes state.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.query.SendWaterFromStation;
import belneza.com.cn.ui.water.http.response.ResponseWaterStationRoute;

class RouteResultRunnable implements Runnable {
    private final ResponseWaterStationRoute route;
    final StationRouteResponseHandler handler;

    RouteResultRunnable(StationRouteResponseHandler stationRouteResponseHandler,
                        ResponseWaterStationRoute route) {
        this.handler = stationRouteResponseHandler;
        this.route = route;
    }

    @Override
    public void run() {
        if (route.retData != null && route.retData.l != null) {

            String str = handler.activity.passTripView.getText().toString().trim();
            // Text set from the station_link extra is kept; only a blank label is replaced. For
            // example, 5 routes give 途径5条线路 and cout 5.
            if (str.isEmpty()) {
                handler.activity.cout = route.retData.l.size();
                handler.activity.passTripView.setText("途径" + route.retData.l.size() + "条线路");
            }
            handler.activity.adapter.setData(route.retData.l);

            SendWaterFromStation fromQuery = new SendWaterFromStation();
            fromQuery.stationNameId = handler.activity.stationId;
            // The runbus request is chained here, after setData, so it is sent only when routes
            // exist.
            WaterController.getInstance().doHttpTask("runbus/getByStation",
                    fromQuery, handler.activity,
                    handler.activity.fromStationResponseHandler);
        } else {
            // A null retData and a null list both land here. Loading is dismissed in this branch;
            // the success branch leaves the dialog up.
            handler.activity.noMessageView.setVisibility(View.VISIBLE);
            handler.activity.passTripView.setVisibility(View.GONE);
            Toast.makeText(handler.activity, "暂无线路列表", Toast.LENGTH_SHORT).show();
            handler.activity.noMessageView.setOnClickListener(handler.activity.listeners.busRouteClickListener);
            handler.activity.dismissLoading();
        }
    }

}
