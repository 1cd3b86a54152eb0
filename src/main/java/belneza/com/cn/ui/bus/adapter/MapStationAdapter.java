/*
 * Binds BusMapModel stations into recycled item_list_search rows, with the name on the first line
 * and stationLong on the second; rows are matched to keys by stationId.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusMapModel;

import java.util.List;

/**
 * The stations shown on the bus map, under it.
 */
public class MapStationAdapter extends BaseListAdapter<BusMapModel, String> {

    public MapStationAdapter(ListView listView, BaseActivity activity) {
        super(listView, activity);
    }

    @Override
    public boolean matchesKey(BusMapModel item, String key) {
        // key must not be null; a null stationId gives false rather than an exception.
        return key.equals(item.stationId);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusMapModel bean) {
        // Recycled rows need no clearing, because both text views are set on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(bean.stationName);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(bean.stationLong);
        return convertView;
    }
}
