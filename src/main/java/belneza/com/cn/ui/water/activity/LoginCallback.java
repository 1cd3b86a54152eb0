/*
 * Dialog callback for the login prompt. Choosing login starts LoginActivity from the route screen;
 * cancelling does nothing and leaves the user where they are.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

class LoginCallback implements ActionCallback {

	final RouteListeners holder;

	LoginCallback(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onLogin() {
		final Intent intent3 = new Intent(holder.activity, LoginActivity.class);
		holder.activity.startActivity(intent3);
	}

}
