/*
 * Handles the nearest-station reply for a route. On an error or failure it hides loading, shows a
 * resource toast and then calls the base handler. On success it calls handleNearStation, which
 * stores the reply on the activity, updates the station title and sends GetStations.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseNearWaterStationByRoute;

class NearStationResponseHandler extends
		GsonHttpResponseHandler<ResponseNearWaterStationByRoute> {

	final WaterRouteActivity activity;

	NearStationResponseHandler(final WaterRouteActivity activity,
			final Class<ResponseNearWaterStationByRoute> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onError(final Exception error) {
		activity.dismissLoading();
		// Loading is dismissed before the toast so the spinner is gone when the message appears.
		activity.showToast(activity.getString(R.string.http_error));
		super.onError(error);
	}

	@Override
	public void onFail(final ResponseBase response) {
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_fail));
		super.onFail(response);
	}

	@Override
	public void onSuccess(final ResponseNearWaterStationByRoute generatedResponse) {
		handleNearStation(generatedResponse);
	}

	public void handleNearStation(final ResponseNearWaterStationByRoute response) {
		// n becomes currentStationName before GetStations, which writes that name to the station
		// view. An answer without a station only hides the progress.
		if (response.retData == null) {
			activity.dismissLoading();
			return;
		}
		activity.nearStationData = response.retData;
		activity.currentStationName = activity.nearStationData.n;
		activity.updateStationTitle(activity.currentStationName);
		// GetStations selects and scrolls to the station; if skipNextRefresh is set, it only
		// clears that flag and leaves the list as it is.
		activity.sendWhat(RouteDataHandler.GetStations);
	}

}
