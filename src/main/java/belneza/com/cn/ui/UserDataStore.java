/*
 * Wraps one private preferences file that holds a single string key; each getInstance call builds
 * a new wrapper over the same file.
 */
package belneza.com.cn.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's data (as JSON) across restarts; an empty text means nobody.
 */
public class UserDataStore {

	private final SharedPreferences preferences;

	private UserDataStore(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("user_data", Context.MODE_PRIVATE);
	}

	public static UserDataStore getInstance(Context context) {
		return new UserDataStore(context);
	}

	public String getLoginInfo() {
		// An empty string, never null from this default, means nothing was saved.
		return preferences.getString("login_info", "");
	}

	public void setLoginInfo(String loginInfo) {
		// apply() writes to disk in the background, but the next read already sees the new value.
		preferences.edit().putString("login_info", loginInfo).apply();
	}
}
