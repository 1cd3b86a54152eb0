/*
 * Gson type token for ResponseBusFromSta that BusFromStationHandler uses to parse the response
 * into that class; the activity field is only stored.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusFromSta;

class BusFromStationTypeToken extends TypeToken<ResponseBusFromSta> {
	final BusStationMsgActivity activity;

	BusFromStationTypeToken(BusStationMsgActivity busStationMsgActivity) {
		this.activity = busStationMsgActivity;
	}

}
