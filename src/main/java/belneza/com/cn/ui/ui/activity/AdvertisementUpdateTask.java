/*
 * Applies an advertisement response to MainActivity's ad pager: an absent or empty list hides the
 * pager, otherwise a fresh adapter is filled and shown.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

import com.gci.nutil.base.ActivityCallback;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.adapter.AdvertisingLoopAdapter;
import belneza.com.cn.ui.http.response.ResponseAdvertisement;

class AdvertisementUpdateTask extends ActivityCallback {

	final AdvertisementResponseHandler handler;

	private final ResponseAdvertisement advertisement;

	AdvertisementUpdateTask(AdvertisementResponseHandler handler, ResponseAdvertisement advertisement){
		this.handler = handler;
		this.advertisement = advertisement;
	}

	/**
	 * The activity argument is not used; every view is reached through handler.activity.
	 */
	@Override
	public void run(BaseActivity activity) {
		if(advertisement.retData == null || advertisement.retData.size() == 0){
			handler.activity.adPager.setVisibility(View.GONE);
			return;
		}

		// A new adapter replaces any earlier one on each run, and it gets its data before it is
		// attached to the pager.
		handler.activity.adAdapter = new AdvertisingLoopAdapter(handler.activity.adPager);
		handler.activity.adAdapter.setData(advertisement.retData);
		handler.activity.adPager.setAdapter(handler.activity.adAdapter);
		handler.activity.adPager.setVisibility(View.VISIBLE);

		handler.activity.adAdapter.setOnAdClickListener(handler.activity.listeners.adClickListener);
	}

}
