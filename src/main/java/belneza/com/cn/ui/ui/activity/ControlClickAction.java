/*
 * Click action for the control entry. A guest login gets a login-required dialog wired to the
 * shared loginPromptCallback, and any other user goes straight to ControlActivity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.dialog.MessageDialog;

class ControlClickAction extends ClickListener {

	final MainListeners owner;

	ControlClickAction(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		// Guests get a prompt whose positive button opens LoginActivity.
		if(UserData.getInstance(owner.activity).isGuestLogin()){
			// The dialog is given activity.listeners.loginPromptCallback, so MainActivity's
			// listeners field must already hold its MainListeners when this runs.
			new MessageDialog().show("温馨提示",
					"该功能需登录后使用",
					new String[] { "知道了","现在登录" },
					true,
					owner.activity.listeners.loginPromptCallback, owner.activity);
		} else {
			Intent intent = new Intent(owner.activity, ControlActivity.class);
			owner.activity.startActivity(intent);
		}
	}

}
