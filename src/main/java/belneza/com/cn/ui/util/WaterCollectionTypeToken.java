/*
 * A Gson TypeToken subclass whose type argument, ResponseWaterCollection, tells
 * WaterCollectionHandler what to parse the reply into.
 */
package belneza.com.cn.ui.util;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.water.http.response.ResponseWaterCollection;

class WaterCollectionTypeToken extends TypeToken<ResponseWaterCollection> {
	final CollectUtil collectUtil;
	WaterCollectionTypeToken(CollectUtil collectUtil)
	{
	      super();
	      this.collectUtil = collectUtil;
	}
}
