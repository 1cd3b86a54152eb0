/*
 * Handles the live-vessel reply for a route. On an error or failure it hides loading, shows a
 * resource toast and calls the base class. On success it sets the adapter selection and sends
 * retData as UpdateRunbus, which fills the list.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseRunwater;

class RunwaterResponseHandler extends
		GsonHttpResponseHandler<ResponseRunwater> {

	final WaterRouteActivity activity;

	RunwaterResponseHandler(final WaterRouteActivity activity,
			final Class<ResponseRunwater> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onError(final Exception error) {
		activity.dismissLoading();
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
	public void onSuccess(final ResponseRunwater parsedResponse) {
		handleRunwater(parsedResponse);
	}

	public void handleRunwater(final ResponseRunwater response) {
		// The selection is set here so it still holds when UpdateRunbus skips its own setSelected
		// because skipNextRefresh is set.
		activity.stationAdapter.setSelected(activity.selectedIndex);
		activity.sendWhatWithData(RouteDataHandler.UpdateRunbus,
				response.retData);
	}

}
