/*
 * Receives the route-map reply for WaterRouteMapActivity. Errors and failures show a toast and
 * hide loading before deferring to the parent. A success stores retData in mapData and posts
 * message 43, so MapHandler calls showMapData.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseWaterMap;

class MapResponseHandler extends GsonHttpResponseHandler {
    final WaterRouteMapActivity activity;

    MapResponseHandler(WaterRouteMapActivity waterRouteMapActivity, Class class1) {
        super(class1);
        this.activity = waterRouteMapActivity;
    }

    @Override
    public void onError(Exception error) {
        activity.showToast(activity.getString(R.string.http_error));
        activity.dismissLoading();
        super.onError(error);
    }


    @Override
    public void onFail(ResponseBase data) {
        activity.showToast(activity.getString(R.string.http_fail));
        activity.dismissLoading();
        super.onFail(data);
    }

    @Override
    public void onSuccess(Object data) {
        handleMap((ResponseWaterMap) data);
    }

    public void handleMap(ResponseWaterMap dataMode) {
        // A null response leaves mapData unchanged and sends no message.
        if (dataMode != null) {
            // mapData is assigned before the message is posted, so showMapData reads the new
            // value.
            activity.mapData = dataMode.retData;
            activity.handler.sendEmptyMessage(43);
        }
    }

}
