/*
 * Binds one ad to its adapter. On a click it reads the adapter's listener at that moment, so a
 * listener set after the page was built still receives the tap.
 */
package belneza.com.cn.ui.adapter;

import android.view.View;

import belneza.com.cn.ui.ui.model.AdPicModel;

/**
 * A tapped ad page is reported to the carousel's listener.
 */
class AdPageClickListener implements View.OnClickListener {

	final AdvertisingLoopAdapter adapter;
	private final AdPicModel ad;

	AdPageClickListener(AdvertisingLoopAdapter adapter, AdPicModel ad) {
		this.adapter = adapter;
		this.ad = ad;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onAdClick(ad.adid, ad.url, ad.title);
		}
	}
}
