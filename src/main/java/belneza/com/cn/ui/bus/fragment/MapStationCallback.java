/*
 * Gives Gson the full generic type ResponseNeaberBusStation for reading the nearby-stations
 * answer, and holds the map fragment.
 */
package belneza.com.cn.ui.bus.fragment;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseNeaberBusStation;

/**
 * Lets Gson read the stations around the map's centre as ResponseNeaberBusStation.
 */
class MapStationCallback extends TypeToken<ResponseNeaberBusStation> {
    final BusOnMapFragment mapFragment;

    MapStationCallback(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
