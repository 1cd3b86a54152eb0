/*
 * Handles the timeline request for RunBusTimeLineActivity. A successful body becomes a new
 * TimelineAdapter stored on the activity, and TimelineAdapterRunnable then attaches it to the view
 * on the UI thread. Errors and failed responses dismiss the loading indicator and show a toast
 * from a string resource.
 */
package belneza.com.cn.ui.bus.activity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.TimelineAdapter;
import belneza.com.cn.ui.bus.http.response.ResponseRunbusTimeline;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusTimelineResponseHandler extends GsonHttpResponseHandler {

	final RunBusTimeLineActivity activity;

	BusTimelineResponseHandler(RunBusTimeLineActivity activity, Class response) {
		super(response);
		this.activity = activity;
	}

	public void onTimelineLoaded(ResponseRunbusTimeline response) {
		// Views are touched only on the UI thread, which is why the adapter is attached through a
		// runnable.
		activity.timelineAdapter = new TimelineAdapter(response.retData);
		activity.runOnUiThread(new TimelineAdapterRunnable(this));
	}

	@Override
	public void onError(Exception exception) {
		super.onError(exception);
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_error));
	}

	@Override
	public void onFail(ResponseBase response) {
		super.onFail(response);
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.http_fail));
	}

	@Override
	public void onSuccess(Object response) {
		onTimelineLoaded((ResponseRunbusTimeline) response);
	}
}
