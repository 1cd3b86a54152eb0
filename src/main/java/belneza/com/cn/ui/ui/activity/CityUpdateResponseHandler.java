/*
 * Handles the reply to a city change request for SeleteCityActivity and posts one callback per
 * outcome through activity.runCallback. A success goes to CityUpdateSuccessCallback, a failed
 * reply to CityUpdateFailCallback, and an exception to CityUpdateErrorCallback.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class CityUpdateResponseHandler extends GsonHttpResponseHandler<ResponseBase> {
    final SeleteCityActivity activity;

    CityUpdateResponseHandler(SeleteCityActivity activity, Class<ResponseBase> responseClass) {
        super(responseClass);
        this.activity = activity;
    }

    /**
     * The response body is not read, so any successful reply counts as the change having been
     * saved.
     */
    public void handleUpdateResult(ResponseBase response) {
        activity.runCallback(new CityUpdateSuccessCallback(this));
    }

    @Override
    public void onSuccess(ResponseBase response) {
        handleUpdateResult(response);
    }

    @Override
    public void onFail(ResponseBase failInfo) {
        activity.runCallback(new CityUpdateFailCallback(this));
    }

    @Override
    public void onError(Exception cause) {
        activity.runCallback(new CityUpdateErrorCallback(this));
    }

}
