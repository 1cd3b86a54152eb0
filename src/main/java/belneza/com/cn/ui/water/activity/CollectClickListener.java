package belneza.com.cn.ui.water.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.util.CollectUtil;

class CollectClickListener extends ClickListener {

	final StationListeners holder;

	CollectClickListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean islistener, final View v) {
		// The favorited flag picks add or delete. Both use category "10005" and key the station by
		// lastStationName.
		if (!holder.activity.favorited) {
			// Guests get a login prompt instead of a request, since collecting needs a signed-in
			// user.
			if (UserData.getInstance(holder.activity).isGuestLogin()) {
				new MessageDialog().show("温馨提示", "该功能需登录后使用", new String[] {
						"知道了", "现在登录" }, true,
						holder.activity.routeListeners.stationClickListener,
						holder.activity);
			} else {
				// STODO 收藏站点
				CollectUtil.getInstance().addCollection(
						holder.activity.lastStationName,
						5,
						"10005", holder.activity.firstStationName, "途径"
								+ holder.activity.selectedIndex + "条线路",
						holder.activity,
						holder.activity.routeListeners.shareClickListener);
			}
		} else {
			// STODO 取消收藏站点
			CollectUtil.getInstance().deleteWaterCollection(
					holder.activity,
					holder.activity.lastStationName,
					"10005",
					holder.activity.routeListeners.mapClickListener);
		}
	}

}
