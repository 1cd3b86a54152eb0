/*
 * Reports the result of adding a collection. On success it posts message 24, which
 * StationMessageHandler turns into the collected state and pressed icon. On failure it hands an
 * AddCollectCallback to runCallback.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

class AddCollectListener implements ResultCallback {

	final StationListeners holder;

	AddCollectListener(final StationListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
		holder.activity.runCallback(new AddCollectCallback(this));
	}

	@Override
	public void onSuccess(final Object obj) {
		final Message msg = new Message();
		msg.what = 24;
		holder.activity.handler.sendMessage(msg);
	}

}
