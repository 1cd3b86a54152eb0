/*
 * Shows the stops of one running bus as a timeline. Callers use start, which puts the sub id, bus
 * id and bus number into the intent, and onCreate reads them back. It then sets up the title bar,
 * binds and configures the views, and sends a routeSub/getBySubId request whose answer goes to
 * BusTimelineResponseHandler.
 */
package belneza.com.cn.ui.bus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.TimelineAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendRunbusTimeline;
import belneza.com.cn.ui.bus.http.response.ResponseRunbusTimeline;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.ui.activity.AppActivity;

public class RunBusTimeLineActivity extends AppActivity {

    TimelineAdapter timelineAdapter;

    private TextView busNoView;
    RecyclerView timelineView;

    private String subId;
    private String busId;
    private String busNo;

    private GsonHttpResponseHandler<ResponseRunbusTimeline> timelineHandler;

    /**
     * These extra keys must match the ones onCreate reads, including the mixed-case "bus_No".
     */
    public static void start(Activity activity, String subId, String busId, String busNo) {
        Intent intent = new Intent(activity, RunBusTimeLineActivity.class);
        intent.putExtra("sub_id", subId);
        intent.putExtra("bus_id", busId);
        intent.putExtra("bus_No", busNo);
        activity.startActivity(intent);
    }

    private void bindViews() {
        // leftLayout and leftTitle come from the base class and are used here after initTitleBar
        // runs in onCreate, so that order matters.
        leftLayout.setVisibility(View.VISIBLE);
        leftTitle.setVisibility(View.VISIBLE);

        busNoView = (TextView) findView(R.id.runbus_tv_busNo);
        timelineView = (RecyclerView) findView(R.id.runbus_lv_timeline);
    }

    private void setupViews() {
        leftTitle.setText("停靠站点详情");

        busNoView.setText(busNo);

        // Fixed size lets RecyclerView skip measuring itself again when its items change.
        timelineView.setHasFixedSize(true);
        timelineView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void requestTimeline() {
        // A new handler bound to this activity is created for each request.
        timelineHandler = new BusTimelineResponseHandler(this, ResponseRunbusTimeline.class);

        SendRunbusTimeline query = new SendRunbusTimeline(subId, busId);

        BusController.getInstance().doHttpTask("routeSub/getBySubId", query, this, timelineHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_bus_runbus_timeline);

        subId = getIntent().getStringExtra("sub_id");
        busId = getIntent().getStringExtra("bus_id");
        busNo = getIntent().getStringExtra("bus_No");

        // The extras are read before setupViews, because setupViews writes busNo into its view.
        initTitleBar();
        bindViews();
        setupViews();

        // The request is sent last, once every view it may update exists.
        requestTimeline();
    }
}
