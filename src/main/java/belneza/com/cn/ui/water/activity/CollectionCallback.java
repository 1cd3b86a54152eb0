package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.ResultCallback;

class CollectionCallback implements ResultCallback {
	final StationListeners	listeners;

	CollectionCallback(StationListeners stationListeners) {
		listeners	= stationListeners;
	}

	@Override
    public void onSuccess(Object result) {
        // A result resets the collect state on the UI thread. A failure goes through
        // runCallback instead.
        listeners.activity.runOnUiThread(new CollectionResetRunnable(this));
    }

    @Override
    public void onFail() {
        listeners.activity.runCallback(new CancelCollectCallback(this));
    }
}
