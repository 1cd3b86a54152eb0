/*
 * Answers the login dialog shown to guest users. The login action starts LoginActivity from the
 * route activity, and cancelling leaves the screen as it is.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

class LoginRedirectListener implements ActionCallback {
    final BusRouteListeners holder;

    LoginRedirectListener(BusRouteListeners busRouteListeners) {
        this.holder = busRouteListeners;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onLogin() {
        Intent intent = new Intent(this.holder.activity, LoginActivity.class);
        this.holder.activity.startActivity(intent);
    }
}
