/*
 * Passes a wait-time response to the route activity as message 44 carrying the response data, and
 * leaves the display to the activity's message handling. Network errors and failed responses show
 * their toast, hide loading and then call the base handler.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseBusWaitTime;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusWaitTimeResponseHandler extends GsonHttpResponseHandler {
    final BusRouteActivity activity;

    BusWaitTimeResponseHandler(BusRouteActivity busRouteActivity, Class cls) {
        super(cls);
        this.activity = busRouteActivity;
    }

    public void handleWaitTime(ResponseBusWaitTime responseBusWaitTime) {
        // retData is forwarded as it is, even when null; nothing is checked here.
        this.activity.sendMessage(44, responseBusWaitTime.retData);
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
        handleWaitTime((ResponseBusWaitTime) obj);
    }
}
