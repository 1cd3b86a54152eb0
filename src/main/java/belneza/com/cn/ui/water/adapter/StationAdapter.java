/*
 * Renders WaterModel search results in item_list_search rows. Each bind writes the model's n and
 * trip into two text views cached in a StationHolder tag. No key ever matches, and item clicks do
 * nothing.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterModel;

public class StationAdapter extends BaseListAdapter<WaterModel, String> {
    private LayoutInflater inflater = null;
    private Context context = null;

    public StationAdapter(ListView listView, Context context) {
        super(listView, context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public boolean matchesKey(WaterModel model,
                        String identification) {
        return false;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, WaterModel bean) {
        StationHolder holder = null;
        // Only a new row is inflated and searched; a recycled row returns its cached holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_search, null);
            holder = new StationHolder(this);
            holder.carNum = (TextView) convertView.findViewById(R.id.item_search_tv_carNum);
            holder.carTrip = (TextView) convertView.findViewById(R.id.item_search_tv_carTrip);
            convertView.setTag(holder);
        } else {
            holder = (StationHolder) convertView.getTag();
        }
        // Both texts are overwritten on each bind, so a recycled row does not show the earlier
        // model's values.
        holder.carNum.setText(bean.n);
        holder.carTrip.setText(bean.trip);
        return convertView;
    }

    @Override
    protected void onItemClick(WaterModel bean, int position, View convertView) {
    }

}
