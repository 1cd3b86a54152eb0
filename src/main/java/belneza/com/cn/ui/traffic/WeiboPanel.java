/*
 * Shows a list of weibo entries inside an activity's layout and loads them over HTTP. The
 * constructor looks up the panel's views in the activity. show() makes the layout visible and
 * sends a request. The reply goes to one reused WeiboResponseHandler, which fills weiboList and
 * adapter and binds them on the UI thread.
 */
package belneza.com.cn.ui.traffic;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.traffic.http.controller.WeiboController;
import belneza.com.cn.ui.traffic.http.query.SendWeibo;
import belneza.com.cn.ui.traffic.http.response.ResponseWeibo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeiboPanel {

	Activity activity;
	ListView listView;

	SimpleAdapter adapter;
	List<HashMap<String, Object>> weiboList = new ArrayList<HashMap<String, Object>>();

	private RelativeLayout layout;
	private GsonHttpResponseHandler<ResponseWeibo> responseHandler;

	public WeiboPanel(Activity activity) {
		this.activity = activity;
		// The activity must already have its content view set, or these lookups return null and
		// setSelector fails.
		this.layout = (RelativeLayout) activity.findViewById(R.id.layoutWeibo);
		this.listView = (ListView) activity.findViewById(R.id.dataListViewWeibo);
		this.listView.setSelector(R.color.Light_v_green);
		this.listView.setCacheColorHint(0);

		initResponseHandler();
	}

	private void initResponseHandler() {
		responseHandler = new WeiboResponseHandler(this, ResponseWeibo.class);
	}

	public void show() {
		layout.setVisibility(View.VISIBLE);
		fetchWeibo();
	}

	public void hide() {
		layout.setVisibility(View.GONE);
	}

	public void fetchWeibo() {
		// The query is sent with its defaults: type 0, page 1, 10 items.
		SendWeibo sendWeibo = new SendWeibo();
		WeiboController.getInstance().doHttpBaseTask(WeiboController.GET_BY_TYPE, sendWeibo, activity, responseHandler);
	}
}
