package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

/**
 * A removal result sends StationCollectionRemove to handler. An empty result is ignored.
 */
class UncollectListener implements ResultCallback {

	final RouteListeners holder;

	UncollectListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
	}

	@Override
	public void onSuccess(final Object obj) {
		final Message msg = new Message();
		msg.what = RouteDataHandler.StationCollectionRemove;
		holder.activity.handler.sendMessage(msg);
	}

}
