/*
 * Lists a transfer plan's steps in item_list_search rows and merges wait-time answers into the bus
 * steps. setBusTime rebuilds each bus step's busWaitTimeList and its lines' busCount and busTime
 * from one station's answer, then notifyChanged redraws. getItemView shows the first line's wait
 * through PlanWaitTimeAdapter.waitText and, for bus steps, opens the full wait list on a tap.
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
import belneza.com.cn.ui.bus.http.rawmodel.BusTimeInPlan;
import belneza.com.cn.ui.bus.http.rawmodel.BusTimeList;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.bus.model.BusPlanWaitTimeModel;
import belneza.com.cn.ui.bus.model.BusTextItemModel;

import java.util.Collections;

/**
 * The steps of a transfer plan: walks (type 1), buses (2) and metro lines (3). A bus step shows
 * when its first line's next bus comes; a tap on it shows all its lines' next buses.
 */
public class PlanStepAdapter extends BaseListAdapter<BusPlanSetpModel, String> {

    public PlanStepAdapter(ListView listView, Context context) {
        super(listView, context);
    }

    @Override
    public boolean matchesKey(BusPlanSetpModel item, String key) {
        return key.equals(item.UpStation);
    }

    /**
     * Hands the wait times of the lines at a boarding station to that station's bus step; without
     * an answer (ok false) every wait is unknown.
     */
    public void setBusTime(BusTimeInPlan time, boolean ok) {
        // Every bus step is reset, not only the one boarding at time.sn, so after a call only that
        // station's step can hold known waits.
        for (BusPlanSetpModel step : getItems()) {
            if (step.Type != 2) {
                continue;
            }
            // here is false for a failed answer, a missing list or station name, or another
            // boarding station; the inner loop then runs over an empty list.
            boolean here = ok && time != null && time.list != null && time.sn != null && time.sn.equals(step.UpStation);
            step.busWaitTimeList.clear();
            for (BusTextItemModel line : step.busItemList) {
                line.busCount = -2;
                BusPlanWaitTimeModel wait = new BusPlanWaitTimeModel();
                wait.busLineName = line.busLineName;
                wait.busMapLineid = line.busMapLineid;
                for (BusTimeList entry : here ? time.list : Collections.<BusTimeList>emptyList()) {
                    // If several entries share a line name, the last non-empty one wins, and only
                    // the first bus of each entry is used.
                    if (line.busLineName.equals(entry.ln) && entry.list != null && !entry.list.isEmpty()) {
                        line.busCount = entry.list.get(0).count;
                        line.busTime = entry.list.get(0).time;
                        wait.rsid = entry.rsid;
                        wait.lid = entry.lid;
                        wait.rln = entry.rln;
                        wait.line_direction = entry.line_direction;
                    }
                }
                wait.busCount = line.busCount;
                wait.busTime = line.busTime;
                step.busWaitTimeList.add(wait);
            }
        }
        notifyChanged();
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusPlanSetpModel bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.item_search_tv_carNum);
        TextView detail = (TextView) convertView.findViewById(R.id.item_search_tv_carTrip);
        // The click listener is cleared first because a recycled row may still carry one from an
        // earlier bus step.
        convertView.setOnClickListener(null);
        if (bean.Type == 1) {
            title.setText("步行" + bean.Walk + "米");
            detail.setText("");
            return convertView;
        }
        title.setText((bean.Type == 3 ? "乘坐地铁 " : "乘坐 ") + bean.BusNum);
        // Only the first line's wait is shown; a step with an empty busItemList shows no wait
        // text.
        String wait = bean.busItemList.isEmpty() ? "" : "  " + PlanWaitTimeAdapter.waitText(bean.busItemList.get(0).busCount, bean.busItemList.get(0).busTime);
        detail.setText(bean.UpStation + " 上车，" + bean.DownStation + " 下车" + wait);
        // Metro steps share this layout but get no click, since setBusTime skips every step whose
        // type is not 2.
        if (bean.Type == 2) {
            convertView.setOnClickListener(new PlanStepClickListener(context, bean));
        }
        return convertView;
    }
}
