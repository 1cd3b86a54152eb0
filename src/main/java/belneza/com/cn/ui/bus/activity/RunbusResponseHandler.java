/*
 * Passes the running-bus response to the route activity. The adapter's selected index is refreshed
 * from the activity, then message 42 is posted carrying the bus data. Network errors and failed
 * responses show their toast, hide loading and then call the base handler.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.response.ResponseRunbus;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class RunbusResponseHandler extends GsonHttpResponseHandler {
    final BusRouteActivity activity;

    RunbusResponseHandler(BusRouteActivity busRouteActivity, Class cls) {
        super(cls);
        this.activity = busRouteActivity;
    }

    public void handleRunbus(ResponseRunbus responseRunbus) {
        this.activity.routeAdapter.setSelectedIndex(this.activity.selectedIndex);
        // Loading is not dismissed on this success path; only the error paths here dismiss it.
        this.activity.sendMessage(42, responseRunbus.retData);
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
        handleRunbus((ResponseRunbus) obj);
    }
}
