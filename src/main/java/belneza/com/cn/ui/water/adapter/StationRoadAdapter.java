/*
 * Lists routes one WaterStationRoadModel per row, showing the route name, the direction and a
 * status derived from WaterStation. Rows are keyed by rsi. updateWaterCounts looks rows up with
 * findItem by each update's i, writes the fresh count into the model and then refreshes once.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.http.rawmodel.WaterFromStation;
import belneza.com.cn.ui.water.model.WaterStationRoadModel;

import java.util.List;

public class StationRoadAdapter extends BaseListAdapter<WaterStationRoadModel, Integer> {

    /*** LayoutInflater ***/
    private LayoutInflater inflater = null;
    /*** context ***/
    private Context context = null;

    public StationRoadAdapter(ListView listView, Context context) {
        super(listView, context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public boolean matchesKey(WaterStationRoadModel model, Integer key) {
        // A row's key is its rsi.
        return model.rsi == key;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent,
                     Context context, WaterStationRoadModel bean) {
        StationRoadHolder holder = null;
        if (convertView == null) {
            // Only a new row is inflated and searched; a recycled row returns its cached holder.
            convertView = inflater.inflate(R.layout.item_list_waterstation, null);
            holder = new StationRoadHolder(this);
            holder.routeName = (TextView) convertView.findViewById(R.id.item_station_tv_carNum);
            holder.directionName = (TextView) convertView.findViewById(R.id.item_station_tv_pass);
            holder.stationCount = (TextView) convertView.findViewById(R.id.item_station_tv_station);
            holder.commingLayout = (LinearLayout) convertView.findViewById(R.id.item_station_liner_comming);
            holder.hereText = (TextView) convertView.findViewById(R.id.item_station_tv_here);
            holder.notStartText = (TextView) convertView.findViewById(R.id.item_station_tv_notstart);
            holder.timeText = (TextView) convertView.findViewById(R.id.item_station_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (StationRoadHolder) convertView.getTag();
        }
        holder.routeName.setText(bean.rn);
        holder.directionName.setText(bean.dn);

        // Exactly one status view is shown per row: WaterStation -1 shows notStartText, 0 shows
        // hereText, and any other value, e.g. 3, shows commingLayout with "3" as the count. Every
        // branch sets all three views, so recycled rows lose their old status.
        if (bean.WaterStation == -1) {//未发车
            holder.notStartText.setVisibility(View.VISIBLE);
            holder.commingLayout.setVisibility(View.GONE);
            holder.hereText.setVisibility(View.GONE);
        } else if (bean.WaterStation == 0) { //已到站
            holder.hereText.setVisibility(View.VISIBLE);
            holder.notStartText.setVisibility(View.GONE);
            holder.commingLayout.setVisibility(View.GONE);
        } else {
            holder.hereText.setVisibility(View.GONE);
            holder.notStartText.setVisibility(View.GONE);
            holder.commingLayout.setVisibility(View.VISIBLE);
            // String.valueOf keeps the int from being read as a string resource id by setText.
            holder.stationCount.setText(String.valueOf(bean.WaterStation));
        }
        return convertView;
    }

    @Override
    protected void onItemClick(WaterStationRoadModel bean, int position, View convertView) {

    }


    public void updateWaterCounts(List<WaterFromStation> itemModels){
        // Updates whose i matches no row are skipped. Matched models are changed in place, and a
        // single notifyChanged after the loop redraws the list, even for an empty update list.
        for (int i=0;i<itemModels.size();i++){
            WaterStationRoadModel model = findItem(itemModels.get(i).i);
            if (model != null){
                model.WaterStation = itemModels.get(i).c;
            }
        }
        notifyChanged();
    }
}
