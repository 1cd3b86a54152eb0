/*
 * Answers a login prompt on the station screen: confirming starts LoginActivity from the
 * listeners' activity, while cancelling does nothing.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

/**
 * Sends the user to login on confirm.
 */
class StationLoginRedirectListener implements ActionCallback {
	final BusStationMsgListeners parent;

	StationLoginRedirectListener(BusStationMsgListeners busStationMsgListeners) {
		this.parent = busStationMsgListeners;
	}

	/**
	 * Cancelling leaves the user on the current screen.
	 */
	@Override
	public void onCancel() {
		
	}

	@Override
	public void onLogin() {
		// The login screen is started on top of the station screen, which stays in the back stack
		// underneath it.
		Intent intent = new Intent(parent.activity,LoginActivity.class);
		parent.activity.startActivity(intent);
	}

}
