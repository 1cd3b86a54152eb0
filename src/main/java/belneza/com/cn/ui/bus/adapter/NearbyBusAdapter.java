/*
 * Shows nearby stations in recycled item_list_search rows, with a station's n as the title and
 * trip as the detail; matchesKey compares a key with the model's i field.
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
import belneza.com.cn.ui.bus.model.BusModel;

/**
 * The stations near the user: each station's name and the lines through it.
 */
public class NearbyBusAdapter extends BaseListAdapter<BusModel, String> {

    public NearbyBusAdapter(ListView listView, BaseActivity activity) {
        super(listView, activity);
    }

    @Override
    public boolean matchesKey(BusModel item, String key) {
        // The key is the receiver of equals, so it must not be null, while a null i only fails to
        // match.
        return key.equals(item.i);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusModel bean) {
        if (convertView == null) {
            // Only the first bind of a row inflates the layout; later binds overwrite both texts,
            // so no earlier station's text lingers.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(bean.n);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(bean.trip);
        return convertView;
    }
}
