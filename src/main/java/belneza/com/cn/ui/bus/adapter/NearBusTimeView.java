/*
 * Fills three pairs of labels, a stop-count label and a time label for each, with the next three
 * vehicles for a stop, taken from a BusWaitTimeModel. findViews must run first, because
 * showNearBus writes to the six views without null checks. Given no model, showNearBus puts a
 * placeholder in every slot. Given a model, it fills the slots only when the model's route-station
 * id matches the requested one and its list holds at least three entries.
 */
package belneza.com.cn.ui.bus.adapter;

import android.view.View;
import android.widget.TextView;

import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.rawmodel.BusWaitTimeModel;
import belneza.com.cn.ui.bus.model.NearBusInfoModel;

import java.util.List;

/**
 * 附近公交站
 */
public class NearBusTimeView {


    /**
     * Stop-count labels for the first, second and third vehicle; hidden when the matching time
     * label shows a status word instead of minutes.
     */
    private TextView text01View;
    private TextView text02View;
    private TextView text03View;

    /**
     * Time labels for the three vehicles, made visible whenever a model is passed in.
     */
    private TextView time01View;
    private TextView time02View;
    private TextView time03View;

    private BaseActivity activity;

    public NearBusTimeView(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run after the activity's layout holding the route_nearbus ids is set, and before any
     * showNearBus call.
     */
    public void findViews() {
        text01View = (TextView) activity.findView(R.id.route_nearbus_text01);
        text02View = (TextView) activity.findView(R.id.route_nearbus_text02);
        text03View = (TextView) activity.findView(R.id.route_nearbus_text03);

        time01View = (TextView) activity.findView(R.id.route_nearbus_time01);
        time02View = (TextView) activity.findView(R.id.route_nearbus_time02);
        time03View = (TextView) activity.findView(R.id.route_nearbus_time03);
    }

    public void showNearBus(String routeStationId, BusWaitTimeModel nearlyTimeModel) {

        // No data: each slot shows the placeholder "- -" in its stop-count label and hides its
        // time label.
        if (nearlyTimeModel == null) {
            text01View.setText("- -");
            text01View.setVisibility(View.VISIBLE);
            time01View.setVisibility(View.GONE);

            text02View.setText("- -");
            text02View.setVisibility(View.VISIBLE);
            time02View.setVisibility(View.GONE);

            text03View.setText("- -");
            text03View.setVisibility(View.VISIBLE);
            time03View.setVisibility(View.GONE);

        } else {
            // Time labels become visible before the checks below, so an early return leaves them
            // showing whatever text the last full update gave them.
            time01View.setVisibility(View.VISIBLE);
            time02View.setVisibility(View.VISIBLE);
            time03View.setVisibility(View.VISIBLE);

            if (routeStationId == null) {
                return;
            }
            // A model for a different route-station is dropped, so another stop's data never
            // overwrites this one.
            if (!routeStationId.equals(nearlyTimeModel.routeStationId)) {
                return;
            }

            List<NearBusInfoModel> list = nearlyTimeModel.nearBusList;
            // The three slots are read by fixed index, so fewer than three entries skip the whole
            // update rather than fill part of it; entries past the third are ignored.
            if (list == null || list.size() < 3) {
                return;
            }
            NearBusInfoModel nearBus01 = list.get(0);
            NearBusInfoModel nearBus02 = list.get(1);
            NearBusInfoModel nearBus03 = list.get(2);

            String text1 = "";
            String time1 = "";

            String text2 = "";
            String time2 = "";

            String text3 = "";
            String time3 = "";


            // 第一辆车
            if (nearBus01.count != -1) {
                // A count of -1 maps to "尚未发车", 0 to "已进站" with empty text, and any other value,
                // other negatives included, to minutes plus an apostrophe and stops plus "站", e.g.
                // count 3 and time 5 give "5'" and "3站". The second and third vehicles follow the
                // same rule.
                if (nearBus01.count == 0) {
                    text1 = "";
                    time1 = "已进站";
                } else {
                    time1 = nearBus01.time + "'";
                    text1 = nearBus01.count + "站";
                }
            } else {
                text1 = "";
                time1 = "尚未发车";
            }

            // 第二辆车
            if (nearBus02.count != -1) {
                if (nearBus02.count == 0) {
                    text2 = "";
                    time2 = "已进站";
                } else {
                    time2 = nearBus02.time + "'";
                    text2 = nearBus02.count + "站";
                }
            } else {
                text2 = "";
                time2 = "尚未发车";
            }
            // 第三辆车
            if (nearBus03.count != -1) {
                if (nearBus03.count == 0) {
                    text3 = "";
                    time3 = "已进站";
                } else {
                    time3 = nearBus03.time + "'";
                    text3 = nearBus03.count + "站";
                }
            } else {
                text3 = "";
                time3 = "尚未发车";
            }

            time01View.setText(time1);
            // The stop-count label is hidden by matching the time string against the two status
            // literals, so these must stay identical to the ones assigned above.
            if ("尚未发车".equals(time1) || "已进站".equals(time1)) {
                text01View.setVisibility(View.GONE);
            } else {
                text01View.setText(text1);
                text01View.setVisibility(View.VISIBLE);
            }

            time02View.setText(time2);
            if ("尚未发车".equals(time2) || "已进站".equals(time2)) {
                text02View.setVisibility(View.GONE);
            } else {
                text02View.setText(text2);
                text02View.setVisibility(View.VISIBLE);
            }

            time03View.setText(time3);
            if ("尚未发车".equals(time3) || "已进站".equals(time3)) {
                text03View.setVisibility(View.GONE);
            } else {
                text03View.setText(text3);
                text03View.setVisibility(View.VISIBLE);
            }

        }

    }

}
