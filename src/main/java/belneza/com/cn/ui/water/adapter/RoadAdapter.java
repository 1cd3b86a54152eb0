/*
 * Renders WaterRoadModel items in item_list_road rows and keeps a RoadHolder in each row's tag, so
 * recycled rows skip inflation and view lookups. Each bind writes the road and trip texts. No key
 * ever matches, and item clicks do nothing.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterRoadModel;

public class RoadAdapter extends BaseListAdapter<WaterRoadModel, String> {
    private LayoutInflater inflater = null;
    private Context context = null;

    public RoadAdapter(ListView listView, Context context) {
        super(listView, context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public boolean matchesKey(WaterRoadModel model,
                        String identification) {
        return false;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, WaterRoadModel bean) {
        RoadHolder holder = null;
        // Only a new row is inflated and searched; a recycled row returns its cached holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_road, null);
            holder = new RoadHolder(this);
            holder.road = (TextView) convertView.findViewById(R.id.item_road_tv_carNum);
            holder.trip = (TextView) convertView.findViewById(R.id.item_road_tv_carTrip);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.item_road_iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (RoadHolder) convertView.getTag();
        }
        // Both texts are written on every bind, so a recycled row never keeps the previous model's
        // text.
        holder.road.setText(bean.road);
        holder.trip.setText(bean.trip);
        return convertView;
    }

    @Override
    protected void onItemClick(WaterRoadModel bean, int position, View convertView) {
    }
}
