/*
 * Turns the outcome of a bus-time request into messages for the activity's uiHandler, so
 * BusPlanHandler does the UI work. A response with retData posts code 31 carrying that data. A
 * null retData, an exception or a failed response each post code 41.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusTimeInPlan;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusPlanTimeInPlanHandler extends GsonHttpResponseHandler {

	final BusPlanActivity activity;

	BusPlanTimeInPlanHandler(BusPlanActivity activity, TypeToken type) {
		super(type);
		this.activity = activity;
	}

	public void onTimeInPlanLoaded(ResponseBusTimeInPlan result) {
		if (result.retData != null) {
			Message msg = new Message();
			msg.what = 31;
			msg.obj = result.retData;
			activity.uiHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 41;
			activity.uiHandler.sendMessage(msg);
		}
	}

	@Override
	public void onError(Exception exception) {
		Message msg = new Message();
		msg.what = 41;
		activity.uiHandler.sendMessage(msg);
	}

	@Override
	public void onFail(ResponseBase response) {
		Message msg = new Message();
		msg.what = 41;
		activity.uiHandler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object response) {
		// This cast holds only when the TypeToken passed to the constructor describes
		// ResponseBusTimeInPlan.
		onTimeInPlanLoaded((ResponseBusTimeInPlan) response);
	}
}
