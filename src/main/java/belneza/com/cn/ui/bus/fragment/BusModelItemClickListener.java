/*
 * Opens the station details screen for a tapped entry of the fragment's nearby list, copying three
 * fields of the BusModel item into the intent's extras.
 */
package belneza.com.cn.ui.bus.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;
import belneza.com.cn.ui.bus.model.BusModel;

class BusModelItemClickListener implements AdapterView.OnItemClickListener {

    final BusFragmentListeners listenerHolder;

    BusModelItemClickListener(BusFragmentListeners listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from nearbyAdapter, not from parent's adapter, so position must index
        // nearbyAdapter; an element of another type throws ClassCastException.
        BusModel item = (BusModel) listenerHolder.fragment.nearbyAdapter.getItem(position);
        Logger.log(position + "");
        Intent subActivity = new Intent(listenerHolder.fragment.activity, BusStationMsgActivity.class);
        subActivity.putExtra("station_msg", item.n);
        subActivity.putExtra("station_id", item.i);
        // station_link is sent here but not by BusItemClickListener's station branch.
        subActivity.putExtra("station_link", item.c);
        listenerHolder.fragment.startActivity(subActivity);
    }

}
