/*
 * Handles the response naming this route's station nearest to the user. When data is present, the
 * model is stored on the activity, its name becomes stationName and is selected through
 * selectStation, and then message 43 is posted. Network errors and failed responses show their
 * toast, hide loading and then call the base handler.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseNearBusStationByRoute;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class NearBusStationResponseHandler extends GsonHttpResponseHandler {
    final BusRouteActivity activity;

    NearBusStationResponseHandler(BusRouteActivity busRouteActivity, Class cls) {
        super(cls);
        this.activity = busRouteActivity;
    }

    public void handleNearStation(ResponseNearBusStationByRoute responseNearBusStationByRoute) {
        // An answer without a station only hides loading.
        if (responseNearBusStationByRoute.retData == null) {
            this.activity.dismissLoading();
            return;
        }
        this.activity.nearStationModel = responseNearBusStationByRoute.retData;
        this.activity.stationName = this.activity.nearStationModel.n;
        this.activity.selectStation(this.activity.stationName);
        // Unlike the path with no data, this path does not dismiss loading itself.
        this.activity.sendMessageWhat(43);
    }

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
        handleNearStation((ResponseNearBusStationByRoute) obj);
    }
}
