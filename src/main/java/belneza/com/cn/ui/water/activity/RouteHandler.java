/*
 * Applies user-driven changes on the route screen: the favorite icon and flag, opening a tapped
 * station, changing the selected station, and a timer tick that either reloads live data or
 * updates a countdown. It uses the code constants from RouteDataHandler, but handles none of the
 * codes that class handles.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterRouteModel;

/**
 * Handler处理UI交互。
 * 
 */
class RouteHandler extends Handler {

	final WaterRouteActivity activity;

	RouteHandler(final WaterRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case RouteDataHandler.RouteFavorite:
			activity.collectionSaved = true;
			activity.collectionId = (Integer) msg.obj;
			activity.favoriteView.setImageResource(R.drawable.collection_press);
			break;

		// Unlike StationCollectionRemove, this only swaps the icon and leaves collectionSaved as
		// it was.
		case RouteDataHandler.RouteCollectRemove:
			activity.favoriteView.setImageResource(R.drawable.collection_ico);
			break;

		case RouteDataHandler.StationCollectionUpdate:
			activity.collectionSaved = true;
			activity.favoriteView.setImageResource(R.drawable.collection_press);
			break;

		case RouteDataHandler.StationCollectionRemove:
			activity.collectionSaved = false;
			activity.favoriteView.setImageResource(R.drawable.collection_ico);
			break;

		case RouteDataHandler.StationClick:
			final Intent intent = new Intent(activity,
					WaterStationMsgActivity.class);
			// msg.obj must be a WaterRouteModel; its Station name and sni value fill the extras
			// for the station screen.
			final WaterRouteModel data = (WaterRouteModel) msg.obj;
			intent.putExtra("station_id", data.sni);
			intent.putExtra("station_msg", data.Station);
			activity.startActivity(intent);
			break;
		case RouteDataHandler.StationChange:
			final WaterRouteModel content = (WaterRouteModel) msg.obj;
			// arg1 carries the new list index and obj carries the station model for the name
			// shown.
			activity.selectedIndex = msg.arg1;
			activity.currentStationName = content.Station;
			activity.stationNameView.setText(activity.currentStationName);
			break;

		case RouteDataHandler.TIME_CHANGE:
			// 处理时间变更
			final long currentTime = System.currentTimeMillis();
			// Example: 12,000 ms after the last refresh, the countdown shows (30,000 - 12,000) /
			// 1000 = 18S. Once more than 30,000 ms have passed, the clock restarts and loadRunbus
			// runs.
			if (currentTime - activity.lastRefreshTime > 30 * 1000) {
				// lastRefreshTime is updated before loadRunbus so the ticks during the load count
				// down from the new start.
				activity.lastRefreshTime = currentTime;
				activity.loadRunbus();
			} else {
				// 更新倒计时
				activity.countdownView.setText((int) ((30 * 1000 - (currentTime - activity.lastRefreshTime)) / 1000) + "S");
			}
			break;
		}
	}
}
