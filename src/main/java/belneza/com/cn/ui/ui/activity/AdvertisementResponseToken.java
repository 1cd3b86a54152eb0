/*
 * A named TypeToken subclass that captures ResponseAdvertisement as its generic type so Gson can
 * parse into it.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseAdvertisement;

class AdvertisementResponseToken extends TypeToken<ResponseAdvertisement> {

	final MainActivity activity;

	AdvertisementResponseToken(MainActivity activity){
		this.activity = activity;
	}

}
