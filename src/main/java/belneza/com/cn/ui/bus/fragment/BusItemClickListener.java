/*
 * Opens a screen for a tapped entry of the fragment's collection list, which is the full
 * collection list, a bus route or a station's details, chosen by the entry's type and its
 * position.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.activity.BusCollectionActivity;
import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

class BusItemClickListener implements AdapterView.OnItemClickListener {

    final BusFragmentListeners listenerHolder;

    BusItemClickListener(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item comes from the fragment's collectionAdapter while the count comes from the
        // clicked view's adapter, so both must hold the same list.
        BusCollectionModel item = (BusCollectionModel) listenerHolder.fragment.collectionAdapter.getItem(position);
        // the last entry of type 111 opens the full collection list
        if (((Adapter) parent.getAdapter()).getCount() - 1 == position && item.type == 111) {
            // With 5 entries, only position 4 with type 111 lands here; a type 111 entry at
            // position 2 falls through to the station branch.
            Intent subActivity = new Intent(listenerHolder.fragment.activity, BusCollectionActivity.class);
            listenerHolder.fragment.startActivity(subActivity);
        } else {
            if (item.type == 1) {
                // Type 1 opens the route screen, sending the title as line_name, resid as line_id
                // and a direction fixed at "0".
                Intent subActivity = new Intent(listenerHolder.fragment.activity, BusRouteActivity.class);
                subActivity.putExtra("line_name", item.title);
                subActivity.putExtra("line_id", item.resid);
                subActivity.putExtra("line_direction", "0");
                listenerHolder.fragment.startActivity(subActivity);
            } else {
                // Any other type is treated as a station, and its title and resid go out as
                // station_msg and station_id.
                Intent subActivity = new Intent(listenerHolder.fragment.activity, BusStationMsgActivity.class);
                subActivity.putExtra("station_msg", item.title);
                subActivity.putExtra("station_id", item.resid);
                listenerHolder.fragment.startActivity(subActivity);
            }
        }
    }
}
