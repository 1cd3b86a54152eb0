/*
 * Passes the routes-through-station reply to the UI thread: a success goes to RouteResultRunnable,
 * an exception to NoRouteErrorRunnable, and a server failure to NoRouteRunnable. The parent's
 * onError and onFail are not called.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseWaterStationRoute;

class StationRouteResponseHandler extends GsonHttpResponseHandler {
    final WaterStationMsgActivity activity;

    /**
     * The class argument lets the parent parse the body into ResponseWaterStationRoute.
     */
    StationRouteResponseHandler(WaterStationMsgActivity waterStationMsgActivity, Class class1) {
        super(class1);
        activity = waterStationMsgActivity;
    }

    @Override
    public void onSuccess(Object data) {
        handleRoute((ResponseWaterStationRoute) data);
    }
    @Override
    public void onError(Exception error) {
        activity.runOnUiThread(new NoRouteErrorRunnable(this));
    }

    @Override
    public void onFail(ResponseBase data) {
        activity.runOnUiThread(new NoRouteRunnable(this));
    }

    public void handleRoute(ResponseWaterStationRoute data) {
        activity.runOnUiThread(new RouteResultRunnable(this, data));
    }
}
