/*
 * Draws one list with two kinds of rows. setRoutes fills it with the lines through a station, and
 * updateRunbus later fills in each line's next bus, matched by rsi through findItem and
 * matchesKey. clear, addAll and select fill it with destination places instead and track the
 * picked one. Each row's class decides which layout it uses.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.rawmodel.BusFromStation;
import belneza.com.cn.ui.bus.model.BusEndStationModel;
import belneza.com.cn.ui.bus.model.BusStationRoadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Station rows of two kinds: the lines through a station (BusStationRoadModel, with how far
 * their next bus is), or the places around a point picked as a destination (BusEndStationModel,
 * one of them selected).
 */
public class StationAdapter extends BaseListAdapter<Object, Integer> {

    /**
     * Index of the highlighted destination row; -1 means none.
     */
    private int selected = -1;

    public StationAdapter(ListView listView, Context context) {
        super(listView, context);
    }

    @Override
    public boolean matchesKey(Object item, Integer key) {
        // Only line rows can match a key, so findItem never returns a destination row.
        return item instanceof BusStationRoadModel && ((BusStationRoadModel) item).rsi == key;
    }

    public void setRoutes(List<BusStationRoadModel> routes) {
        clearItems();
        // Copied into a list of Object to fit the adapter's Object item type.
        addItems(new ArrayList<Object>(routes));
        notifyChanged();
    }

    /**
     * The next bus of each line: c stations away (-1 not started, 0 at the station), in time
     * minutes; i is the line's rsi.
     */
    public void updateRunbus(List<BusFromStation> buses) {
        for (BusFromStation bus : buses) {
            // Answers whose i matches no line are skipped.
            BusStationRoadModel route = (BusStationRoadModel) findItem(bus.i);
            if (route != null) {
                route.BusStation = bus.c;
                route.BusTime = String.valueOf(bus.time);
            }
        }
        notifyChanged();
    }

    /**
     * Neither clear nor addAll redraws the list; select(...) is what redraws it.
     */
    public void clear() {
        clearItems();
        selected = -1;
    }

    public void addAll(List<?> items) {
        for (Object item : items) {
            addItem(item);
        }
    }

    public void select(int position) {
        selected = position;
        notifyChanged();
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, Object bean) {
        // A new view on every call, because a recycled view may come from the other layout.
        if (bean instanceof BusEndStationModel) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
            ((TextView) view.findViewById(R.id.item_search_tv_carNum)).setText(((BusEndStationModel) bean).stationName);
            ((TextView) view.findViewById(R.id.item_search_tv_carTrip)).setText(((BusEndStationModel) bean).stationDetail);
            view.setBackgroundColor(position == selected ? Color.rgb(227, 242, 253) : Color.WHITE);
            return view;
        }
        BusStationRoadModel route = (BusStationRoadModel) bean;
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_waterstation, parent, false);
        ((TextView) view.findViewById(R.id.item_station_tv_carNum)).setText(route.rn);
        ((TextView) view.findViewById(R.id.item_station_tv_pass)).setText(route.dn);
        // Exactly one of these three is shown. For example, c = 3 and time = 5 shows the
        // coming-bus block with "3" and "5分钟", while -1 or 0 shows only the not-started or
        // at-station label.
        view.findViewById(R.id.item_station_tv_notstart).setVisibility(route.BusStation == -1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.item_station_tv_here).setVisibility(route.BusStation == 0 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.item_station_liner_comming).setVisibility(route.BusStation > 0 ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.item_station_tv_station)).setText(String.valueOf(route.BusStation));
        ((TextView) view.findViewById(R.id.item_station_tv_time)).setText(route.BusStation > 0 ? route.BusTime + "分钟" : "");
        return view;
    }
}
