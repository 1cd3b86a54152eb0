/*
 * Applies station screen messages on the activity's handler. Codes 22 to 25 set the collect icon,
 * and 22, 24 and 25 also set the collected flag; 22 additionally stores the collection id from
 * msg.obj. Code 31 fills the route list and then requests runbus data. Code 41 shows the empty
 * message with a retry listener. Codes 22, 23 and 41 also close the loading dialog.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusFromStation;
import belneza.com.cn.ui.bus.http.rawmodel.BusPassStationRouteModel;

class BusStationMsgHandler extends Handler {
	final BusStationMsgActivity activity;

	BusStationMsgHandler(BusStationMsgActivity busStationMsgActivity) {
		this.activity = busStationMsgActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 22:
			activity.collected = true;
			activity.collectionId = (Integer) msg.obj;
			activity.rightIcon.setImageResource(R.drawable.collection_press);
			activity.dismissLoading();
			break;
		case 23:
			activity.rightIcon.setImageResource(R.drawable.collection);
			// Unlike 25, case 23 leaves collected as it is.
			activity.dismissLoading();
			break;
		case 24:
			activity.collected = true;
			activity.rightIcon.setImageResource(R.drawable.collection_press);
			break;
		case 25:
			activity.collected = false;
			activity.rightIcon.setImageResource(R.drawable.collection);
			break;
		case 31:
			BusPassStationRouteModel data = (BusPassStationRouteModel) msg.obj;
			// The count text and stationIndex are set only while the text is blank, so a repeated
			// route load keeps the first count.
			if (activity.passTripText.getText().toString().trim().isEmpty()) {
				activity.stationIndex = data.l.size();
				activity.passTripText.setText("途径" + data.l.size() + "条线路");
			}
			activity.stationAdapter.setRoutes(data.l);
			SendBusFromStation sendBusFromStation = new SendBusFromStation();
			sendBusFromStation.stationNameId = activity.stationNameId;
			// The runbus request is chained here, so it is sent only after the routes are in the
			// adapter; its reply goes to stationHandlerCallback.
			BusController.getInstance().doHttpTask("runbus/getByStation",
					sendBusFromStation, activity, activity.stationHandlerCallback);
			break;
		case 41:
			activity.nomessageText.setVisibility(View.VISIBLE);
			activity.stationListView.setVisibility(View.GONE);
			Toast.makeText(activity, "暂无线路列表", Toast.LENGTH_SHORT).show();
			activity.nomessageText
					.setOnClickListener(activity.listeners.routeClickListener);
			activity.dismissLoading();
			break;
		}
	}
}
