/*
 * Binds a list of WeatherDetail entries to rows inflated from the forecast item layout. Each row's
 * views are cached in a WeatherViewHolder stored as the view tag, so recycled rows skip the
 * findViewById lookups. WeatherActivity builds the list in renderFuture and hands it to this
 * adapter from refreshFutureViews. Each row's summary area gets a DetailToggleListener that holds
 * this adapter and that row's holder.
 */
package belneza.com.cn.ui.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;

import java.util.List;

public class FutureAdapter extends BaseAdapter {

    /**
     * Package-visible. Set here to the detail layout of the row at position 0 each time that row
     * is bound, and written nowhere else in this class.
     */
    LinearLayout lastDownLayout;
    private Context context;
    private List<WeatherDetail> items;

    /**
     * Keeps the caller's list reference as given, so getCount and getView see later changes made
     * to that same list.
     */
    public FutureAdapter(Context context, List<WeatherDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        WeatherViewHolder viewHolder;
        // A null convertView means no row can be reused: one is inflated without a parent and a
        // new holder is filled and stored in its tag; otherwise the holder is read back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.old_weather_futurelv_item, null);
            viewHolder = new WeatherViewHolder(this);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.weather_weekitem);
            viewHolder.weatherText = (TextView) convertView.findViewById(R.id.weather_dateitem);
            viewHolder.highTempText = (TextView) convertView.findViewById(R.id.weather_highitem);
            viewHolder.lowTempText = (TextView) convertView.findViewById(R.id.weather_lowitem);

            viewHolder.windText = (TextView) convertView.findViewById(R.id.weather_windscaleitem);
            viewHolder.humidityText = (TextView) convertView.findViewById(R.id.weather_futuredaydescitem);
            viewHolder.airText = (TextView) convertView.findViewById(R.id.weather_futurenightitem);

            viewHolder.summaryLayout = (LinearLayout) convertView.findViewById(R.id.weather_future_itemLayout);
            viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.weather_future_downLayout);
            viewHolder.iconImage = (ImageView) convertView.findViewById(R.id.weather_future_devider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WeatherViewHolder) convertView.getTag();
        }

        // Only the first row's detail area is made visible here; every other row keeps the
        // visibility it already has.
        if(pos == 0){
            //默认展开第一项下面几项详细天气
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            lastDownLayout = viewHolder.detailLayout;
        }

        WeatherDetail entity = items.get(pos);
        viewHolder.dateText.setText(entity.getDate());
        viewHolder.weatherText.setText(entity.getWeather());
        // The setter names don't match the data. renderFuture stores the high temperature in
        // airQuality, the low in tips, the wind in humidity, the day weather in temperature and
        // the night weather in wind. These lines put each value into the view meant for it.
        viewHolder.highTempText.setText(entity.getAirQuality());
        viewHolder.lowTempText.setText(entity.getTips());
        viewHolder.windText.setText(entity.getHumidity());
        viewHolder.humidityText.setText(entity.getTemperature());
        viewHolder.airText.setText(entity.getWind());
        // Stops any animation left on the detail layout so a reused row does not carry one over
        // from an earlier position.
        viewHolder.detailLayout.clearAnimation();
        // A new listener is built on every bind, so the click always acts on this row's current
        // holder.
        viewHolder.summaryLayout.setOnClickListener(new DetailToggleListener(this, viewHolder));
        // Hides the icon view on the last row only.
        if(pos == items.size() - 1)
            viewHolder.iconImage.setVisibility(View.GONE);
        return convertView;
    }
}
