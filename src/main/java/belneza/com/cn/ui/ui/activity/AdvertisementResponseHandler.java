/*
 * Receives the advertisement list response for MainActivity. A successful result is cast to
 * ResponseAdvertisement and handed to AdvertisementUpdateTask through runCallback, while an error
 * or failed response simply hides the ad pager.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseAdvertisement;
import belneza.com.cn.ui.http.response.ResponseBase;

class AdvertisementResponseHandler extends GsonHttpResponseHandler {

	final MainActivity activity;

	AdvertisementResponseHandler(MainActivity activity, TypeToken token){
		super(token);
		this.activity = activity;
	}

	public void handleAdvertisement(ResponseAdvertisement response){
		// The empty-list check happens in AdvertisementUpdateTask, run via runCallback.
		activity.runCallback(new AdvertisementUpdateTask(this, response));
	}

	@Override
	public void onError(Exception e) {
		activity.adPager.setVisibility(View.GONE);
	}

	@Override
	public void onFail(ResponseBase response) {
		activity.adPager.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Object obj) {
		// The cast relies on the TypeToken passed to the constructor describing
		// ResponseAdvertisement.
		handleAdvertisement((ResponseAdvertisement) obj);
	}

}
