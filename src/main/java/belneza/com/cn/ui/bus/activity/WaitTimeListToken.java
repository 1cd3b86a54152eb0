/*
 * Gson TypeToken subclass that captures List<BusPlanWaitTimeModel>, so Gson can deserialize a JSON
 * array into that generic list.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.model.BusPlanWaitTimeModel;

import java.util.List;

class WaitTimeListToken extends TypeToken<List<BusPlanWaitTimeModel>> {

	final BusTimeInPlanActivity activity;

	WaitTimeListToken(BusTimeInPlanActivity activity) {
		this.activity = activity;
	}
}
