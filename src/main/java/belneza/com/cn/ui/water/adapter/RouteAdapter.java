/*
 * Draws a route as a vertical list of stations, one WaterRouteModel per row, where Type 0, 1 and 2
 * select the start, end and intermediate layouts. getItemView reuses or inflates a row. bindRoute
 * then fills the names, marks, water icons and counts, the selection highlight and the colour of
 * the line segment. bindClick attaches two listeners that report taps through the shared Handler.
 * selectedIndex is shared with RouteStopClickListener, which changes it on a tap and then asks the
 * adapter to redraw.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterRouteModel;

public class RouteAdapter extends BaseListAdapter<WaterRouteModel, String> {

    /*** Handler  ***/
    Handler handler;
    /*** LayoutInflater ***/
    private LayoutInflater inflater = null;
    /*** context ***/
    private Context context;
    /*** 选中 ***/
    int selectedIndex;

    /*** Constructs  ***/
    public RouteAdapter(ListView listView, Context context, int selectedIndex, Handler handler) {
        super(listView, context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The initial highlighted position. bindRoute compares each row's position with it, so a
        // value outside the list highlights no row.
        this.selectedIndex = selectedIndex;
        this.handler = handler;
    }

    /*** methods ***/
    public void setSelectedIndex(int selectedIndex) {
        // Affects only rows drawn afterwards, so the list must be refreshed to move the highlight.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean matchesKey(WaterRouteModel model,
                        String identification) {
        // No model is ever reported as matching a key.
        return false;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, WaterRouteModel bean) {

        //region 声明
        RouteHolder holder = null;
        // Becomes true only when the recycled row's holder was built for the same Type, meaning
        // the row can be rebound without inflating a new one.
        boolean isInflate = false;
        //endregion

        //region 设定holder
        if (convertView != null) {
            holder = (RouteHolder) convertView.getTag();
            // Rows of different types use different layouts, so a row built for Type 1 cannot show
            // a Type 2 model. The type stored in the holder is compared, and a mismatch or a null
            // tag leads to a fresh inflation.
            if (holder != null && holder.type == bean.Type) {
                isInflate = true;
            }
        }
        if (!isInflate) {
            holder = new RouteHolder(this);
            holder.type = bean.Type;
            // Each layout exposes a different set of views. The end layout (Type 1) has no
            // pass-water views and no routeLine, and it uses waterIcon_ImageView and
            // waterCount_TextView instead of the numbered ones.
            switch (bean.Type) {
                case 0:
                    convertView = inflater.inflate(R.layout.item_list_waterroute_start, null);
                    holder.stationName = (TextView) convertView.findViewById(R.id.stationName_TextView);
                    holder.subwayIcon = (ImageView) convertView.findViewById(R.id.subway_ImageView);
                    holder.stationMark = (TextView) convertView.findViewById(R.id.stationImage_TextView);
                    holder.waterIcon = (ImageView) convertView.findViewById(R.id.waterIcon1_ImageView);
                    holder.waterCount = (TextView) convertView.findViewById(R.id.waterCount1_TextView);
                    holder.passWaterIcon = (ImageView) convertView.findViewById(R.id.waterIcon2_ImageView);
                    holder.passWaterCount = (TextView) convertView.findViewById(R.id.waterCount2_TextView);
                    holder.personalIcon = (ImageView) convertView.findViewById(R.id.wateritem_iv_presonal);
                    holder.routeLine = convertView.findViewById(R.id.route_line);
                    holder.stationLiner = convertView.findViewById(R.id.item_route_liner_station);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.item_list_waterroute_end, null);
                    holder.stationName = (TextView) convertView.findViewById(R.id.stationName_TextView);
                    holder.subwayIcon = (ImageView) convertView.findViewById(R.id.subway_ImageView);
                    holder.stationMark = (TextView) convertView.findViewById(R.id.stationImage_TextView);
                    holder.waterIcon = (ImageView) convertView.findViewById(R.id.waterIcon_ImageView);
                    holder.waterCount = (TextView) convertView.findViewById(R.id.waterCount_TextView);
                    holder.personalIcon = (ImageView) convertView.findViewById(R.id.wateritem_iv_presonal);
                    holder.stationLiner = convertView.findViewById(R.id.item_route_liner_station);
                    break;
                case 2:
                    convertView = inflater.inflate(R.layout.item_list_waterroute_station, null);
                    holder.stationName = (TextView) convertView.findViewById(R.id.stationName_TextView);
                    holder.subwayIcon = (ImageView) convertView.findViewById(R.id.subway_ImageView);
                    holder.stationMark = (TextView) convertView.findViewById(R.id.stationImage_TextView);
                    holder.waterIcon = (ImageView) convertView.findViewById(R.id.waterIcon1_ImageView);
                    holder.waterCount = (TextView) convertView.findViewById(R.id.waterCount1_TextView);
                    holder.passWaterIcon = (ImageView) convertView.findViewById(R.id.waterIcon2_ImageView);
                    holder.passWaterCount = (TextView) convertView.findViewById(R.id.waterCount2_TextView);
                    holder.personalIcon = (ImageView) convertView.findViewById(R.id.wateritem_iv_presonal);
                    holder.routeLine = convertView.findViewById(R.id.route_line);
                    holder.stationLiner = convertView.findViewById(R.id.item_route_liner_station);
                    break;
                default:
                    // Any other Type gets a bare View with a holder whose view fields all stay
                    // null.
                    convertView = new View(context);
                    break;
            }
            // The holder is stored in every case, so the next reuse check can compare its type.
            convertView.setTag(holder);
        }
        //endregion

        //region 加载线路
        bindRoute(bean, holder, position);
        //endregion

        //region 加载事件
        if (bean.station_class != 2) {
            // Only rows whose station_class is not 2 get the name and row click listeners.
            bindClick(position, convertView, holder, bean);
        } else {
            // A recycled row may still carry listeners bound to another model, so they are cleared
            // for class 2 rows.
            holder.stationName.setOnClickListener(null);
            holder.stationLiner.setOnClickListener(null);
        }
        //endregion

        return convertView;
    }

    @Override
    protected void onItemClick(WaterRouteModel model, int position, View convertView) {

    }

    /*********************************************************/
    // region methods

    /**
     * 添加线路
     */
    private void bindRoute(WaterRouteModel bean, RouteHolder holder, int finalPos) {
        // A null bean or holder leaves the row untouched.
        if (bean != null && holder != null) {
            switch (bean.Type) {
                // The start and end rows get the fixed marks 起 and 终 and never the station number.
                case 0://开始站
                    holder.stationName.setText(bean.Station);
                    bindSubway(holder, bean);
                    holder.stationMark.setText("起");
                    bindWater(holder, bean);
                    bindPassWater(holder, bean);
                    break;
                case 1: //目的站
                    holder.stationName.setText(bean.Station);
                    bindSubway(holder, bean);
                    holder.stationMark.setText("终");
                    bindWater(holder, bean);
                    break;
                case 2: //途中站
                    // Intermediate stations of station_class 2 show no name, hide the subway icon
                    // and drop the mark. Other intermediate stations show their name and
                    // Station_num, which RouteStationAdapter counts only over class 3 stations.
                    switch (bean.station_class){
                        case 2:
                        {
                            holder.stationName.setText(null);
                            holder.subwayIcon.setVisibility(View.INVISIBLE);
                            holder.stationMark.setVisibility(View.GONE);
                            break;
                        }
                        default:{
                            holder.stationName.setText(bean.Station);
                            bindSubway(holder, bean);
                            holder.stationMark.setVisibility(View.VISIBLE);
                            // Appending "" turns the number into text, e.g. 4 becomes "4"; an int
                            // passed straight to setText would be read as a string resource id.
                            holder.stationMark.setText(bean.Station_num + "");
                            break;
                        }
                    }

                    bindWater(holder, bean);
                    bindPassWater(holder, bean);
                    break;
            }

            //选中效果
            if (finalPos == selectedIndex) {
                holder.stationMark.setVisibility(View.GONE);

                holder.stationName.setTextColor(context.getResources().getColor(R.color.Darkorange));

                holder.personalIcon.setVisibility(View.VISIBLE);
            } else if (bean.station_class != 2) {
                holder.stationMark.setVisibility(View.VISIBLE);
                holder.stationName.setTextColor(Color.BLACK);
                holder.personalIcon.setVisibility(View.GONE);
            } else {
                holder.personalIcon.setVisibility(View.GONE);
            }

            // Only the start and intermediate layouts look up a routeLine, so colouring is limited
            // to Types 0 and 2. road_block 1 and any unlisted value, including 0, give Darkgreen;
            // 2 gives Yellowgreen and 3 gives Redorange.
            if ((bean.Type == 0) || (bean.Type == 2)) {
                switch (bean.road_block) {
                    case 1:
                        holder.routeLine.setBackgroundColor(context.getResources().getColor(R.color.Darkgreen));
                        break;
                    case 2:
                        holder.routeLine.setBackgroundColor(context.getResources().getColor(R.color.Yellowgreen));
                        break;
                    case 3:
                        holder.routeLine.setBackgroundColor(context.getResources().getColor(R.color.Redorange));
                        break;
                    case 0: //默认绿色
                    default:
                        holder.routeLine.setBackgroundColor(context.getResources().getColor(R.color.Darkgreen));
                        break;
                }
            }

        }
    }

    /**
     * 地铁标志
     */
    private void bindSubway(RouteHolder holder, WaterRouteModel bean) {
        // INVISIBLE, unlike GONE, keeps the icon's space in the row layout.
        if (bean.Has_subway) {
            holder.subwayIcon.setVisibility(View.VISIBLE);
        } else {
            holder.subwayIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 经过班车
     */
    private void bindPassWater(RouteHolder holder, WaterRouteModel bean) {
        // The count label appears only when more than one passing entry exists: pass_water_num 1
        // shows the icon alone, and 3 shows the icon with "3". Without any, both views are hidden.
        if (bean.pass_has_water) {
            holder.passWaterIcon.setVisibility(View.VISIBLE);
            if (bean.pass_water_num > 1) {
                holder.passWaterCount.setVisibility(View.VISIBLE);
                holder.passWaterCount.setText(bean.pass_water_num + "");
            } else {
                holder.passWaterCount.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.passWaterIcon.setVisibility(View.INVISIBLE);
            holder.passWaterCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 班车标志
     */
    private void bindWater(RouteHolder holder, WaterRouteModel bean) {
        // Same rule for the station's own entries: Water_num 1 shows only waterIcon, and 2 shows
        // it with "2". When Has_water is false, both views are hidden.
        if (bean.Has_water) {
            holder.waterIcon.setVisibility(View.VISIBLE);
            if (bean.Water_num > 1) {
                holder.waterCount.setVisibility(View.VISIBLE);
                holder.waterCount.setText(bean.Water_num + "");
            } else {
                holder.waterCount.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.waterIcon.setVisibility(View.INVISIBLE);
            holder.waterCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设定点击
     */
    private void bindClick(int position, View convertView, RouteHolder holder, WaterRouteModel bean) {
        // New listener objects are made on every bind, so each captures the current bean and
        // position and replaces any listener left on a recycled row. stationName reports the
        // model, and stationLiner moves the selection.
        if (holder != null) {
            holder.stationName.setOnClickListener(new RouteClickListener(this, bean));

            holder.stationLiner.setOnClickListener(new RouteStopClickListener(this, position, bean));
        }
    }

    // endregion
}
