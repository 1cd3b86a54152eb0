/*
 * Gson type token that captures ResponseNeaberWaterStation. It is passed to StationResponseHandler
 * so responses parse into that class.
 */
package belneza.com.cn.ui.water.fragment;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.water.http.response.ResponseNeaberWaterStation;

class StationResponseType extends
		TypeToken<ResponseNeaberWaterStation>
{

	final WaterFragment fragment;

	StationResponseType(WaterFragment fragment) {
		super();
		this.fragment = fragment;
	}

}
