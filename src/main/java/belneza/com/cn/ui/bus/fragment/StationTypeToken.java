/*
 * A Gson TypeToken for ResponseNeaberBusStation that also keeps the BusFragment it was built for.
 */
package belneza.com.cn.ui.bus.fragment;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;

class StationTypeToken extends TypeToken<ResponseNeaberBusStation> {
    final BusFragment fragment;

    StationTypeToken(BusFragment fragment) {
        this.fragment = fragment;
    }

}
