/*
 * Centers the map on a tapped station from the map fragment's station list with an animated zoom
 * to level 16, after flagging the tap on the fragment.
 */
package belneza.com.cn.ui.bus.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;

import belneza.com.cn.ui.bus.adapter.MapStationAdapter;
import belneza.com.cn.ui.bus.model.BusMapModel;

class StationItemClickListener implements AdapterView.OnItemClickListener {

    final MapListenerHolder listenerHolder;

    StationItemClickListener(MapListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is set before the camera starts moving, so it already reads true while the
        // animation runs.
        listenerHolder.mapFragment.stationClicked = true;
        // The list's adapter must be a MapStationAdapter, and position must be a valid index into
        // its getItems().
        BusMapModel busMapModel = ((MapStationAdapter) parent.getAdapter()).getItems().get(position);
        listenerHolder.mapFragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(busMapModel.stationLat, busMapModel.stationLon), 16.0F));

    }
}
