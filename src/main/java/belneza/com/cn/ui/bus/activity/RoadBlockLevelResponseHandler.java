/*
 * Applies a road block level response to the route screen. The data is stored as the activity's
 * stationIds and given to the adapter as block levels. The adapter's selected index is then
 * refreshed from the activity, and message 45 is posted. Network errors and failed responses show
 * their toast, hide loading and then call the base handler.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseBusRoadBlockLevel;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class RoadBlockLevelResponseHandler extends GsonHttpResponseHandler {
    final BusRouteActivity activity;

    RoadBlockLevelResponseHandler(BusRouteActivity busRouteActivity, Class cls) {
        super(cls);
        this.activity = busRouteActivity;
    }

    public void handleRoadBlockLevel(ResponseBusRoadBlockLevel responseBusRoadBlockLevel) {
        this.activity.stationIds = responseBusRoadBlockLevel.retData;
        this.activity.routeAdapter.setBlockLevels(this.activity.stationIds);
        this.activity.routeAdapter.setSelectedIndex(this.activity.selectedIndex);
        this.activity.sendMessageWhat(45);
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
        handleRoadBlockLevel((ResponseBusRoadBlockLevel) obj);
    }
}
