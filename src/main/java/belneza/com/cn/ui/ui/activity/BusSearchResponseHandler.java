/*
 * Receives the parsed bus search response and turns each outcome into work on the owning
 * SearchActivity. onSuccess passes the body to handleSearchResult. That method either posts an
 * EmptyInfoCallback when retData is missing, or hands route and station lists to a
 * SearchResultUpdater run on the UI thread. onFail and onError post their own toast callbacks
 * through runCallback.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusSearch;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

import java.util.ArrayList;
import java.util.List;

class BusSearchResponseHandler extends GsonHttpResponseHandler<ResponseBusSearch> {
    /**
     * Owning screen; the posted callbacks and the updater reach it through this field.
     */
    final SearchActivity activity;

    BusSearchResponseHandler(SearchActivity activity, TypeToken<ResponseBusSearch> searchToken) {
        super(searchToken);
        this.activity = activity;
    }

    public void handleSearchResult(ResponseBusSearch response) {
        if (response.retData == null) {
            activity.runCallback(new EmptyInfoCallback(this));
        } else {
            // A null route or station list is replaced by an empty list, so SearchResultUpdater
            // can call size() on both without a null check.
            List routes = response.retData.route == null ? new ArrayList<>() : response.retData.route;
            List stations = response.retData.station == null ? new ArrayList<>() : response.retData.station;
            activity.runOnUiThread(new SearchResultUpdater(this, routes, stations));
        }
    }

    @Override
    public void onSuccess(ResponseBusSearch response) {
        handleSearchResult(response);
    }

    @Override
    public void onFail(ResponseBase failInfo) {
        activity.runCallback(new FailInfoCallback(this));
    }

    @Override
    public void onError(Exception cause) {
        activity.runCallback(new NetworkErrorCallback(this));
    }

}
