/*
 * Gson type token for ResponseBusStationLocation that BusStationLocationHandler uses to parse the
 * response into that class; the activity field is only stored.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusStationLocation;

class BusStationLocationTypeToken extends TypeToken<ResponseBusStationLocation> {
	final BusStationMapActivity activity;

	BusStationLocationTypeToken(BusStationMapActivity busStationMapActivity) {
		this.activity = busStationMapActivity;
	}

}
