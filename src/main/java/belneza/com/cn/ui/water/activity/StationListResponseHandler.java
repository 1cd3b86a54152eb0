/*
 * Handles the station list reply for a route. A non-empty list is stored as routeData; the handler
 * then records the first and last station names, posts RouteChanged, gives the data to the adapter
 * and starts the live-data requests. An empty list shows a network toast and hides loading, and
 * errors and failures also toast and hide loading.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.Toast;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.controller.WaterController;
import belneza.com.cn.ui.water.http.rawmodel.WaterStationModel;
import belneza.com.cn.ui.water.http.response.ResponseWaterStation;

import java.util.List;

class StationListResponseHandler extends
		GsonHttpResponseHandler<ResponseWaterStation> {

	final WaterRouteActivity activity;

	StationListResponseHandler(final WaterRouteActivity activity,
			final Class<ResponseWaterStation> clazz) {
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
		activity.showToast(activity.getString(R.string.http_fail));
		activity.dismissLoading();
		super.onFail(response);
	}

	@Override
	public void onSuccess(final ResponseWaterStation parsedResponse) {
		handleStation(parsedResponse);
	}

	public void handleStation(final ResponseWaterStation response) {
		activity.routeData = response.retData;
		// If retData is null, this line throws after routeData has already been replaced with
		// null.
		final List<WaterStationModel> wsmlist = activity.routeData.l;
		if (wsmlist.size() > 0) {
			// Example: stations A, B and C give first A and last C, which RouteChanged shows as
			// "A--C".
			activity.firstStationName = wsmlist.get(0).n;
			activity.lastStationName = wsmlist.get(wsmlist.size() - 1).n;
			activity.sendWhat(RouteDataHandler.RouteChanged);
			activity.stationAdapter.setData(activity.routeData);
			// Two requests follow on every non-empty reply: the runbus/getByRouteAndDirection task
			// answered through taskCallback, and then loadRunbus.
			WaterController.getInstance().doHttpTask(
					"runbus/getByRouteAndDirection", activity.routeRequest,
					activity, activity.taskCallback);
			activity.loadRunbus();
		} else {
			Toast.makeText(activity.context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
			activity.dismissLoading();
		}
	}

}
