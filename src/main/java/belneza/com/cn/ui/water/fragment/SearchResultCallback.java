/*
 * Bridges CollectUtil's collection query to the fragment's handler, so view updates run on the
 * handler's thread. Failure posts message 41, and success posts message 31 carrying the result
 * list.
 */
package belneza.com.cn.ui.water.fragment;

import android.os.Message;

import java.util.List;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.util.CollectUtil;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

class SearchResultCallback implements ResultCallback
{

	final WaterListeners holder;

	SearchResultCallback(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
		Message msg = new Message();
		msg.what = 41;
		holder.fragment.handler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object obj) {

		List<WaterCollectionModel> list = (List<WaterCollectionModel>) obj;

		// The changed flag is cleared before posting, so WaterFragment.onResume does not query
		// again for data that just arrived.
		CollectUtil.getInstance().setWaterChanged(false);
		Message msg = new Message();
		msg.what = 31;
		msg.obj = list;
		holder.fragment.handler.sendMessage(msg);
	}

}
