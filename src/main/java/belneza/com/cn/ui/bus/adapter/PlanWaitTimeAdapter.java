/*
 * Shows one row per line with its name and wait text, and provides waitText, which PlanStepAdapter
 * also uses for the first line of a step.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.activity.BusTimeInPlanActivity;
import belneza.com.cn.ui.bus.model.BusPlanWaitTimeModel;

import java.util.List;

/**
 * The next bus of each line of a plan's step: -2 not known, -1 not started, 0 at the station,
 * otherwise stations and minutes away.
 */
public class PlanWaitTimeAdapter extends BaseListAdapter<BusPlanWaitTimeModel, String> {

    public PlanWaitTimeAdapter(ListView listView, BusTimeInPlanActivity activity) {
        super(listView, activity);
    }

    @Override
    public boolean matchesKey(BusPlanWaitTimeModel item, String key) {
        // Rows are keyed by rsid, which stays null for a line that setBusTime found no answer for,
        // so such rows match no key.
        return key.equals(item.rsid);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusPlanWaitTimeModel bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(bean.busLineName);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(waitText(bean.busCount, bean.busTime));
        return convertView;
    }

    /**
     * Codes are tested in the order -2, -1, 0, and anything else, other negatives included, prints
     * as stations and minutes; for example count 3 and time 7 give "3站 7分钟".
     */
    public static String waitText(int count, int time) {
        return count == -2 ? "暂无数据" : count == -1 ? "尚未发车" : count == 0 ? "已进站" : count + "站 " + time + "分钟";
    }
}
