/*
 * Saving runs two steps in order: UserData.updateUserData makes the object the in-memory session
 * user, then UserDataStore stores its Gson JSON as the login info.
 */
package belneza.com.cn.ui.util;

import android.content.Context;

import belneza.com.cn.ui.UserDataStore;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.http.HttpConfig;

/**
 * Makes a user the session's user and keeps it for the next start.
 */
public class LoginDataStore {

	private final Context context;

	public LoginDataStore(Context context) {
		this.context = context;
	}

	/**
	 * The same object goes to both steps, so the session and the stored JSON describe one user.
	 */
	public void save(UserData userData) {
		UserData.updateUserData(userData);
		UserDataStore.getInstance(context).setLoginInfo(HttpConfig.gson.toJson(userData));
	}
}
