/*
 * Handles the response with the route's station list and starts the follow-up loads for the route
 * screen. On success the response data becomes the activity's routeModel. If there is at least one
 * station, the first and last names become the origin and terminal, message 41 is posted, the
 * adapter gets the route, and a running-bus request is sent to runBusHandler. It also starts the
 * map line search if no map id is known yet and reports an event. An empty station list shows the
 * failure toast and hides loading.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.TextUtils;
import android.widget.Toast;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.rawmodel.BusStationModel;
import belneza.com.cn.ui.bus.http.response.ResponseBusStation;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.List;

class BusStationResponseHandler extends GsonHttpResponseHandler {
    final BusRouteActivity activity;

    BusStationResponseHandler(BusRouteActivity busRouteActivity, Class cls) {
        super(cls);
        this.activity = busRouteActivity;
    }

    public void handleStation(ResponseBusStation responseBusStation) {
        this.activity.routeModel = responseBusStation.retData;
        List list = this.activity.routeModel.l;
        if (list.size() > 0) {
            this.activity.originStation = ((BusStationModel) list.get(0)).n;
            // With a single station, the origin and the terminal are the same name.
            this.activity.terminalStation = ((BusStationModel) list.get(list.size() - 1)).n;
            this.activity.sendMessageWhat(41);
            this.activity.routeAdapter.setRouteData(this.activity.routeModel);
            BusController.getInstance().doHttpTask("runbus/getByRouteAndDirection", this.activity.routeQuery, this.activity, this.activity.runBusHandler);
            if (TextUtils.isEmpty(this.activity.gaodeLineId)) {
                this.activity.searchBusLine(this.activity.lineName);
            }
            this.activity.reportEvent();
            return;
        }
        Toast.makeText(this.activity.context, this.activity.getString(R.string.http_fail), Toast.LENGTH_SHORT).show();
        this.activity.dismissLoading();
    }

    /**
     * Network errors and failed responses both show their toast and hide loading before handing
     * off to the base handler.
     */
    @Override
    public void onError(Exception exception) {
        this.activity.showToast(this.activity.getString(R.string.http_error));
        this.activity.dismissLoading();
        super.onError(exception);
    }

    @Override
    public void onFail(ResponseBase responseBase) {
        this.activity.showToast(this.activity.getString(R.string.http_fail));
        this.activity.dismissLoading();
        super.onFail(responseBase);
    }

    @Override
    public void onSuccess(Object obj) {
        handleStation((ResponseBusStation) obj);
    }
}
