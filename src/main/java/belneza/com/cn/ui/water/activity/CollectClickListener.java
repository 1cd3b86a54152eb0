/*
 * Toggles the current station's favorite on click. A guest gets a login prompt, a signed-in user
 * adds the station through CollectUtil, and a station already collected is deleted. Each result
 * comes back through a callback held in holder.activity.listeners.
 */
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
	public void onClick(final boolean isSelected, final View v) {
		// The collected flag picks add or delete. Both use category "10005" and key the station by
		// stationId.
		if (!holder.activity.collected) {
			// A guest session only gets a two-button dialog handled by loginRedirectCallback, and
			// no add request is made until the user signs in.
			if (UserData.getInstance(holder.activity).isGuestLogin()) {
				new MessageDialog().show("温馨提示", "该功能需登录后使用", new String[] {
						"知道了", "现在登录" }, true,
						holder.activity.listeners.loginRedirectCallback,
						holder.activity);
			} else {
				// 收藏站点
				CollectUtil.getInstance().addCollection(
						holder.activity.stationId,
						5,
						"10005", holder.activity.stationMsg, "途径"
								+ holder.activity.cout + "条线路",
						holder.activity,
						holder.activity.listeners.addCollectListener);
			}
		} else {
			// 取消收藏站点
			CollectUtil.getInstance().deleteWaterCollection(
					holder.activity,
					holder.activity.stationId,
					"10005",
					holder.activity.listeners.collectionCallback);
		}
	}

}
