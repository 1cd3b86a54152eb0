package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

class CancelCollectListener implements ResultCallback 
{
	final BusStationMsgListeners owner;

	CancelCollectListener(BusStationMsgListeners owner)
	{
		this.owner = owner;
	}

	@Override
	public void onFail() 
	{
		// Failure goes through runCallback to CancelCollectFailedCallback, which shows the
		// toast.
		owner.activity.runCallback(new CancelCollectFailedCallback(this));
	}

	@Override
	public void onSuccess(Object result) 
	{
		// Success only posts what=25 to stationHandler.
		Message msg = new Message();
		msg.what = 25;
		owner.activity.stationHandler.sendMessage(msg);
	}

}
