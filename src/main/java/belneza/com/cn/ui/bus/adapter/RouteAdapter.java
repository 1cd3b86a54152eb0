/*
 * Builds the station list of a bus line. setRouteData turns the raw stations into BusRouteModel
 * rows. apply then joins each row, by index, with the congestion level and the running buses for
 * that station. The inner Rows class draws the rows and turns a row tap into a handler message,
 * and each row's bus text gets its own RouteBusClickListener. The constructor gives the list view
 * only the click listener, so the list shows rows only once getAdapter() has been set on it.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.rawmodel.BusRouteStationModel;
import belneza.com.cn.ui.bus.http.rawmodel.RunBusModel;
import belneza.com.cn.ui.bus.model.BusRouteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations of a line in order, each with its congestion level (0 free to 3 jammed, as a
 * coloured bar) and the buses at it or coming to it. A tap on a station sends message 36 (arg1 =
 * its index) to the handler; a tap on a station's buses opens the first bus's timeline.
 */
public class RouteAdapter {

    /**
     * Indexed by congestion level: 0 green, 1 yellow, 2 orange, 3 red.
     */
    private static final int[] BLOCK_COLORS = {Color.rgb(67, 160, 71), Color.rgb(253, 216, 53), Color.rgb(251, 140, 0), Color.rgb(229, 57, 53)};

    private final Context context;
    private final Handler handler;
    /**
     * The row drawn with the highlight colour.
     */
    private int selectedIndex;
    private final List<BusRouteModel> rows = new ArrayList<BusRouteModel>();
    /**
     * Per-station lists in station order. Either one may be null or shorter than the station list.
     */
    private List<Integer> blockLevels;
    private List<RunBusModel> runBuses;
    private final Rows adapter = new Rows();

    public RouteAdapter(ListView listView, Context context, Handler handler, int selectedIndex,
            List<RunBusModel> runBuses, BusRouteStationModel routeData, List<Integer> blockLevels) {
        this.context = context;
        this.handler = handler;
        this.selectedIndex = selectedIndex;
        this.runBuses = runBuses;
        this.blockLevels = blockLevels;
        // Only the click handling is attached here; the caller still has to set getAdapter() on
        // the list.
        listView.setOnItemClickListener(adapter);
        setRouteData(routeData);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds every row and then reapplies the levels and buses already held, so changing the
     * route keeps the current congestion and bus data.
     */
    public void setRouteData(BusRouteStationModel routeData) {
        rows.clear();
        if (routeData != null && routeData.l != null) {
            for (int i = 0; i < routeData.l.size(); i++) {
                BusRouteModel row = new BusRouteModel();
                row.id = routeData.l.get(i).i;
                row.Station = routeData.l.get(i).n;
                row.sni = routeData.l.get(i).sni;
                // Station numbers shown to the user start at 1, so the first station in the list
                // gets number 1.
                row.Station_num = i + 1;
                // A flag equal to 1 means true; any other value means false.
                row.is_brt = routeData.l.get(i).brt == 1;
                row.Has_subway = routeData.l.get(i).sw == 1;
                rows.add(row);
            }
        }
        apply();
    }

    public void setBlockLevels(List<Integer> blockLevels) {
        this.blockLevels = blockLevels;
        apply();
    }

    public void setRunBuses(List<RunBusModel> runBuses) {
        this.runBuses = runBuses;
        apply();
    }

    /**
     * Does not redraw; call refresh() afterwards so the highlight moves.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Congestion levels and buses are given per station in station order.
     */
    private void apply() {
        // Matched by position. With 10 stations and 8 levels, stations 9 and 10 get level 0
        // (green) and no buses.
        for (int i = 0; i < rows.size(); i++) {
            BusRouteModel row = rows.get(i);
            row.road_block = blockLevels != null && i < blockLevels.size() ? blockLevels.get(i) : 0;
            row.run_bus = runBuses != null && i < runBuses.size() ? runBuses.get(i) : null;
            // A null bus entry or a null list counts as zero buses.
            row.Bus_num = row.run_bus == null || row.run_bus.bl == null ? 0 : row.run_bus.bl.size();
            row.pass_bus_num = row.run_bus == null || row.run_bus.bbl == null ? 0 : row.run_bus.bbl.size();
            row.Has_bus = row.Bus_num > 0;
            row.pass_has_bus = row.pass_bus_num > 0;
        }
        refresh();
    }

    private class Rows extends BaseAdapter implements AdapterView.OnItemClickListener {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_route, parent, false);
            }
            BusRouteModel row = rows.get(position);
            convertView.setBackgroundColor(position == selectedIndex ? Color.rgb(227, 242, 253) : Color.WHITE);
            // The level is clamped to 0..3 before it picks a colour, so 5 shows red and -1 shows
            // green.
            convertView.findViewById(R.id.item_route_v_block).setBackgroundColor(BLOCK_COLORS[Math.max(0, Math.min(3, row.road_block))]);
            ((TextView) convertView.findViewById(R.id.item_route_tv_index)).setText(String.valueOf(row.Station_num));
            ((TextView) convertView.findViewById(R.id.item_route_tv_station)).setText(row.Station);
            TextView bus = (TextView) convertView.findViewById(R.id.item_route_tv_bus);
            // Buses at the station come first; the count of buses coming is shown only when none
            // are at the station, and the text is empty when there are neither.
            bus.setText(row.Has_bus ? row.Bus_num + "辆到站" : row.pass_has_bus ? row.pass_bus_num + "辆驶来" : "");
            // A new listener on every bind, because a recycled view would otherwise keep the
            // listener of the row it last showed.
            bus.setOnClickListener(new RouteBusClickListener(context, row));
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // What 36 is the station-tap message, and arg1 carries the tapped row's index.
            Message msg = handler.obtainMessage(36);
            msg.arg1 = position;
            handler.sendMessage(msg);
        }
    }
}
