/*
 * Reacts to an ActionCallback choice: onLogin opens LoginActivity from the station activity, and
 * onCancel does nothing, so the user stays on the current screen.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

class LoginRedirectCallback implements ActionCallback {
	final StationListeners	listeners;

	LoginRedirectCallback(StationListeners stationListeners) {
		this.listeners	= stationListeners;
	}

	@Override
    public void onLogin() {
        Intent intent = new Intent(listeners.activity, LoginActivity.class);
        listeners.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
