/*
 * Applies route data to the route screen on the handler's thread. Response handlers and the
 * location callback send codes here: RouteChanged sets the first--last range text, UpdateRunbus
 * loads the live list and the runtime, GetStations selects and scrolls to the current station, and
 * LocationInited starts an arrivals refresh. The activity's skipNextRefresh and pendingRefresh
 * flags let one pass skip its usual work.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Handler;
import android.os.Message;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.water.http.rawmodel.RunWaterModel;

import java.util.List;

/**
 * 接收服务数据的Handler。
 * 
 */
class RouteDataHandler extends Handler {

	final public static int RouteChanged = 41; // 更新路线
	final public static int UpdateRunbus = 42; // 更新实时公交
	final public static int GetStations = 43; // 获取站点
	final public static int HideDialog = 45;
	final public static int LocationInited = 46; // 定位初始化完成
	/**
	 * Codes 32 to 40 are handled by RouteHandler and only share this class as constants; if one is
	 * sent here, it falls to the default log.
	 */
	final public static int RouteFavorite = 32; // 线路已收藏
	final public static int RouteCollectRemove = 33; // 线路未收藏
	final public static int StationCollectionUpdate = 34; // 更新站点收藏状态
	final public static int StationCollectionRemove = 35; // 站点未收藏
	final public static int StationClick = 37;
	final public static int StationChange = 38;
	final public static int TIME_CHANGE = 40;

	final WaterRouteActivity activity;

	RouteDataHandler(final WaterRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case RouteChanged:
			// 路线已更新
			activity.routeRangeView.setText(activity.firstStationName + "--" + activity.lastStationName);
			// When not skipping, the title is reset with updateStationTitle(null). When skipping,
			// arrivals refresh unless a refresh is pending, in which case the pending flag is
			// cleared instead. skipNextRefresh itself stays set.
			if (!activity.skipNextRefresh) {
				activity.updateStationTitle(null);
			} else {
				if (!activity.pendingRefresh) {
					activity.refreshArrivals();
				} else {
					activity.pendingRefresh = false;
				}

			}
			break;

		case UpdateRunbus:
			// 更新实时公交数据
			List<RunWaterModel> mList = (List<RunWaterModel>) msg.obj;
			// msg.obj must be the List<RunWaterModel> from RunwaterResponseHandler, and its
			// elements are not checked by the cast.
			activity.stationAdapter.setData(mList);
			activity.runtimeView.setText(activity.routeData.getRuntime());
			activity.dismissLoading();
			// With skipNextRefresh set, the selection, name and scroll are left alone and the flag
			// is cleared, so only this one update is skipped.
			if (!activity.skipNextRefresh) {
				activity.stationNameView.setText(activity.currentStationName);
				activity.stationAdapter.setSelected(activity.selectedIndex);
				activity.stationAdapter.notifyChanged();
				activity.listView.smoothScrollToPosition(activity.selectedIndex);
			} else {
				activity.skipNextRefresh = false;
			}
			break;

		case GetStations:
			// 获取站点

			if (!activity.skipNextRefresh) {
				activity.stationNameView.setText(activity.currentStationName);
				activity.stationAdapter.setSelected(activity.selectedIndex);
				activity.stationAdapter.notifyChanged();
				activity.listView.smoothScrollToPosition(activity.selectedIndex);
			} else {
				activity.skipNextRefresh = false;
			}
			break;

		// HideDialog is accepted and ignored, so it does not reach the default log.
		case HideDialog:
			break;

		case LocationInited:
			// 定位初始化完成时
			if (!activity.pendingRefresh) {
				// The first of this or the RouteChanged branch to run with pendingRefresh set
				// clears it instead of refreshing.
				activity.refreshArrivals();
			} else {
				activity.pendingRefresh = false;
			}
			break;

		// Any other code is only logged, with no change to the screen.
		default:
			Logger.log("WTF", "waterInfoHandler发送错误："
					+ msg.what);
			break;
		}

	}
}
