package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

class AddCollectListener implements ResultCallback {
	final StationListeners	listeners;

	AddCollectListener(StationListeners stationListeners) {
		this.listeners	= stationListeners;
	}

	@Override
    public void onResult(Object result) {
        Message msg = new Message();
        msg.what = 22;// 收藏成功
        // result must be an Integer id, because StationMessageHandler unboxes it for message 22.
        msg.obj = (Integer)result;
        listeners.activity.handler.sendMessage(msg);
    }

    @Override
    public void onEmpty() {
        // 23 resets the icon and hides loading but leaves collected unchanged.
        Message msg = new Message();
        msg.what = 23;// 收藏失败
        listeners.activity.handler.sendMessage(msg);
    }
}
