package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

/**
 * Result of adding a collection: success posts what=24 to stationHandler, and failure shows a toast
 * through AddCollectFailedCallback.
 */
class AddCollectListener implements ResultCallback {
	final BusStationMsgListeners owner;

	AddCollectListener(BusStationMsgListeners owner)
	{
		this.owner = owner;
	}

	@Override
	public void onFail() 
	{
		owner.activity.runCallback(new AddCollectFailedCallback(this));
	}

	@Override
	public void onSuccess(Object result) 
	{
		Message msg = new Message();
		msg.what = 24;
		owner.activity.stationHandler.sendMessage(msg);
	}

}
