package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.util.CollectUtil;

/**
 * Toggles whether the current station is collected.
 */
class SearchRouteClick extends ClickListener {
	final BusStationMsgListeners owner;

	SearchRouteClick(BusStationMsgListeners owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isFastClick, View v) {
		// A collected station is removed with type "10002", and detailCallback receives the
		// result.
		if (owner.activity.isCollected) {
			CollectUtil.getInstance().deleteBusCollection(owner.activity,
					owner.activity.stationName, "10002",
					owner.activity.collectionListeners.detailCallback);
		} else {
			// Guests get a login prompt instead of an add; loginCallback handles the two buttons.
			if (UserData.getInstance(owner.activity).isGuestLogin()) {
				new MessageDialog().show("温馨提示", "该功能需登录后使用", new String[] { "知道了", "现在登录" },
						true, owner.activity.collectionListeners.loginCallback,
						owner.activity);
			} else {
				// The remark text is read at click time, so the add uses whatever is in the box
				// now.
				CollectUtil.getInstance().addCollection(
						owner.activity.stationName,
						2, "10002",
						owner.activity.translatePosition,
						owner.activity.remarkInput.getText().toString(),
						owner.activity,
						owner.activity.collectionListeners.refreshCallback);
			}
		}

	}

}
