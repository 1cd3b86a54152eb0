/*
 * Runs on the fragment's handler and applies station search results to the map and to the list.
 * Message 33 carries the stations. It clears the map, adds one marker per station, rebuilds
 * markerPositions for InfoWindowListener, and fills the station list. Message 42 empties the list
 * and shows the failure text.
 */
package belneza.com.cn.ui.bus.fragment;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusMapModel;
import belneza.com.cn.ui.bus.model.BusModel;
import belneza.com.cn.ui.map.CoordTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 33: the stations around the map's centre (a list of BusModel) become markers and list rows;
 * 42: none could be found.
 */
class MapHandler extends Handler {
    final BusOnMapFragment mapFragment;

    MapHandler(BusOnMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 33:
                // msg.obj must be a List of BusModel; other contents would fail the cast or the
                // loop.
                List<BusModel> stations = (List<BusModel>) msg.obj;
                List<BusMapModel> rows = new ArrayList<BusMapModel>();
                mapFragment.aMap.clear();
                // A new map after clear(), because the old markers are gone and lookups must find
                // only the current ones.
                mapFragment.markerPositions = new HashMap<Marker, LatLng>();
                for (BusModel station : stations) {
                    // Longitude comes first, then latitude. Marker and list row share this
                    // converted position.
                    LatLng position = CoordTransform.toRawCoordinate(station.lo, station.la);
                    Marker marker = mapFragment.aMap.addMarker(new MarkerOptions().position(position)
                            .title(station.n).snippet("设为目的地")
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_station)));
                    mapFragment.markerPositions.put(marker, position);
                    BusMapModel row = new BusMapModel();
                    row.stationId = station.i;
                    row.stationName = station.n;
                    row.stationLong = station.trip;
                    row.stationLat = position.latitude;
                    row.stationLon = position.longitude;
                    row.routeNumber = station.c;
                    rows.add(row);
                }
                mapFragment.stationAdapter.setData(rows);
                // Set after every 33 answer, whatever the number of stations found.
                mapFragment.loadingText.setText("附近暂无站点");
                break;
            case 42:
                mapFragment.stationAdapter.setData(new ArrayList<BusMapModel>());
                mapFragment.loadingText.setText("寻找站点失败");
                break;
            default:
                break;
        }
    }
}
