/*
 * A tap keeps the picked city in selectedCity and sends it as an updateUser request for the
 * logged-in user's id; the reply goes to the activity's updateHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendChangeUserMsg;

/**
 * A city picked from the list is saved to the user's profile; CityUpdateResponseHandler hands it
 * back to the profile screen.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {

	final CitySelectListeners listeners;

	CityItemClickListener(CitySelectListeners listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SeleteCityActivity activity = listeners.activity;
		// The list's items must be Strings for this cast to work.
		activity.selectedCity = (String) parent.getItemAtPosition(position);
		SendChangeUserMsg user = new SendChangeUserMsg();
		user.id = UserData.getInstance(activity).getId();
		user.city = activity.selectedCity;
		UserController.getInstance().doHttpTask("updateUser", user, activity, activity.updateHandler);
	}
}
