/*
 * Subclasses TypeToken so that ResponseNeaberBusStation is the type Gson parses the nearby-station
 * reply into.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;

class NeaberBusStationTypeToken extends TypeToken<ResponseNeaberBusStation> {
	
	final EndPositionMapActivity	activity;
	
	NeaberBusStationTypeToken(EndPositionMapActivity activity) {
        this.activity = activity;
    }
}
