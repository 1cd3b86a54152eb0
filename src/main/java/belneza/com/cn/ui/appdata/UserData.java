/*
 * The session user is loaded lazily: getInstance parses the JSON saved by UserDataStore on first
 * use and caches the object, and updateUserData swaps the cached object. Both methods are
 * synchronized on the class.
 */
package belneza.com.cn.ui.appdata;

import android.content.Context;

import belneza.com.cn.ui.UserDataStore;
import belneza.com.cn.ui.http.HttpConfig;

/**
 * The signed-in user (the retData of the login replies) and the session singleton. After a
 * restart it is read back from UserDataStore; null when nobody is signed in.
 */
public class UserData {

	private int id;
	private String tel;
	private String uname;
	private String pic;
	/** 1 for the guest account of user/guestLoad. */
	private int guest;

	/**
	 * This stays null until getInstance finds saved text or updateUserData sets it. While it is
	 * non-null, storage is not read again.
	 */
	private static UserData instance;

	public static synchronized UserData getInstance(Context context) {
		if (instance == null) {
			String saved = UserDataStore.getInstance(context).getLoginInfo();
			if (saved != null && saved.length() > 0) {
				instance = HttpConfig.gson.fromJson(saved, UserData.class);
			}
		}
		return instance;
	}

	public static synchronized void updateUserData(UserData userData) {
		// This only replaces the in-memory object; nothing here writes it to UserDataStore.
		instance = userData;
	}

	public boolean isGuestLogin() {
		return guest == 1;
	}

	public int getId() {
		return id;
	}

	public String getTel() {
		return tel;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
