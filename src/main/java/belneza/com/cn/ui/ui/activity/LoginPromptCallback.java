/*
 * The shared answer to the login-required dialogs: the negative choice does nothing, and the
 * positive one starts LoginActivity from the main activity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

class LoginPromptCallback implements ActionCallback {

	final MainListeners owner;

	LoginPromptCallback(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onNegative() {
	}

	@Override
	public void onPositive() {
		Intent intent = new Intent(owner.activity, LoginActivity.class);
		owner.activity.startActivity(intent);
	}

}
