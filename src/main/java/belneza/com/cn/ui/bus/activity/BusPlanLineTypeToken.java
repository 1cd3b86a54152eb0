/*
 * Subclassing TypeToken keeps the ResponseBusLine type available at runtime so Gson can parse into
 * it.
 */
package belneza.com.cn.ui.bus.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.bus.http.response.ResponseBusLine;

class BusPlanLineTypeToken extends TypeToken<ResponseBusLine> {

	final BusPlanActivity activity;

	BusPlanLineTypeToken(BusPlanActivity activity) {
		this.activity = activity;
	}

}
