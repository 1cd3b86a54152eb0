/*
 * Toggles the station's collection state. When the activity's collected flag is set, the click
 * deletes the collection through CollectUtil. Otherwise guest users get a login prompt from
 * MessageDialog, and logged-in users add the station as a collection.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.util.CollectUtil;

class SearchRouteClick extends ClickListener {
	final BusStationMsgListeners owner;

	SearchRouteClick(BusStationMsgListeners owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		if (owner.activity.collected) {
			// Deletion passes the same stationNameId and "10002" argument as the add call below,
			// so both address the same record; the result goes to detailCallback.
			CollectUtil.getInstance().deleteBusCollection(owner.activity,
					owner.activity.stationNameId, "10002",
					owner.activity.listeners.detailCallback);
		} else {
			// Guests never reach addCollection; the dialog's buttons are handled by loginCallback.
			if (UserData.getInstance(owner.activity).isGuestLogin()) {
				new MessageDialog().show("温馨提示", "该功能需登录后使用", new String[] { "知道了", "现在登录" },
						true, owner.activity.listeners.loginCallback,
						owner.activity);
			} else {
				// The station is collected by its id, titled with its name, with the lines through it
				// as its content.
				CollectUtil.getInstance().addCollection(
						owner.activity.stationNameId,
						2, "10002",
						owner.activity.stationName,
						owner.activity.passTripText.getText().toString(),
						owner.activity,
						owner.activity.listeners.refreshCallback);
			}
		}

	}

}
