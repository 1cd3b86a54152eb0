/*
 * Turns the nearby-station HTTP result into messages for the fragment handler. A response with
 * retData becomes message 32 carrying that list. A response without data, a failed response or an
 * error each become message 42, which shows the empty view.
 */
package belneza.com.cn.ui.water.fragment;

import android.os.Message;

import com.gci.nutil.Logger;
import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseNeaberWaterStation;

class StationResponseHandler extends
		GsonHttpResponseHandler<ResponseNeaberWaterStation>
{


	final WaterFragment fragment;

	StationResponseHandler(WaterFragment fragment,
			TypeToken<ResponseNeaberWaterStation> type) {
		super(type);
		this.fragment = fragment;
	}

	public void onStationResponse(ResponseNeaberWaterStation response) {

		// Checking retData here lets handler case 32 read the list size without its own null
		// check.
		if (response.retData != null) {
			Message msg = new Message();
			msg.what = 32;
			msg.obj = response.retData;
			Logger.log("WTF", "http response");
			fragment.handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 42;
			fragment.handler.sendMessage(msg);
		}

	}

	@Override
	public void onError(Exception error) {
		Message msg = new Message();
		msg.what = 42;
		fragment.handler.sendMessage(msg);

	}

	@Override
	public void onFail(ResponseBase field) {
		Message msg = new Message();
		msg.what = 42;
		fragment.handler.sendMessage(msg);

	}

	@Override
	public void onSuccess(ResponseNeaberWaterStation t) {
		onStationResponse(t);
	}

}
