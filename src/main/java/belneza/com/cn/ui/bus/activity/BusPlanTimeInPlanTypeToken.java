/*
 * Subclassing TypeToken keeps ResponseBusTimeInPlan available at runtime, which matches the cast
 * in BusPlanTimeInPlanHandler.onSuccess.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusTimeInPlan;

class BusPlanTimeInPlanTypeToken extends TypeToken<ResponseBusTimeInPlan> {

	final BusPlanActivity activity;

	BusPlanTimeInPlanTypeToken(BusPlanActivity activity) {
		this.activity = activity;
	}
}
