/*
 * Loads a list of broadcast text entries over HTTP and shows or hides the ranking panel that holds
 * them. The constructor looks up the panel and list view in the activity, so the activity's layout
 * must already be set. loadBroadcast sends the "Broadcast" request with a
 * BroadcastResponseHandler, which builds the adapter field and has BroadcastListUpdater attach it
 * on the UI thread.
 */
package belneza.com.cn.ui.traffic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.traffic.http.controller.CongestionIndexController;
import belneza.com.cn.ui.traffic.http.response.ResponseBroadcast;

public class BroadcastController {
    private RelativeLayout rankingLayout;

    ListView listView;
    private GsonHttpResponseHandler<ResponseBroadcast> responseHandler;
    Activity activity;
    /**
     * Null until the first successful response; BroadcastResponseHandler replaces it on each later
     * one.
     */
    ArrayAdapter<String> adapter;

    public BroadcastController(Activity activity) {
        this.activity = activity;
        rankingLayout = (RelativeLayout) activity
                .findViewById(R.id.layoutRanking);
        listView = ((ListView) activity.findViewById(R.id.dataListViewLcRoad));
        listView.setSelector(R.color.Light_v_green);
        listView.setCacheColorHint(Color.TRANSPARENT);
        initResponseHandler();
    }

    private void initResponseHandler() {
        responseHandler = new BroadcastResponseHandler(this,
                ResponseBroadcast.class);
    }

    public void loadBroadcast() {
        CongestionIndexController.getInstance().doHttpBaseTask("Broadcast",
                null, activity, responseHandler);
    }

    public void showRanking() {
        rankingLayout.setVisibility(View.VISIBLE);
    }

    public void hideRanking() {
        rankingLayout.setVisibility(View.GONE);
    }
}
