package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import java.util.List;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

/**
 * Decides whether the current station is collected and sends 22 (with the collection id) or 23.
 */
class CollectionCheckCallback implements ResultCallback {
	final BusStationMsgListeners listeners;

	CollectionCheckCallback(BusStationMsgListeners busStationMsgListeners) {
		this.listeners = busStationMsgListeners;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object obj) {
		// `obj` must be a non-null list; an empty list sends 23.
		List<BusCollectionModel> list = (List<BusCollectionModel>) obj;
		if(list.size()!=0) {
			for(int i=0; i<list.size(); i++) {
				BusCollectionModel model = list.get(i);
				// Only type 2 entries whose `resid` equals the station id count; the loop stops at
				// the first match, and 23 is sent once when the last entry does not match.
				if(model.type==2 && model.resid.equals(listeners.activity.stationNameId)) {
					Message msg = new Message();
					msg.what = 22;
					msg.obj = model.id;
					listeners.activity.stationHandler.sendMessage(msg);
					break;
				}else if(i == list.size() - 1){
					Message msg = new Message();
					msg.what = 23;
					listeners.activity.stationHandler.sendMessage(msg);
				}
			}
		}else{
			Message msg = new Message();
			msg.what = 23;
			listeners.activity.stationHandler.sendMessage(msg);
		}
		
	}

	@Override
	public void onFail() {
		listeners.activity.dismissLoading();
	}

}
