/*
 * Turns the result of deleting a favorite on the detail screen into handler messages, so the list
 * update or the failure toast runs in CollectionDetailHandler on the handler's thread.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

/**
 * Delete result for the detail screen: onFail sends 44, onSuccess 22.
 */
class CollectionActionListener implements ResultCallback {

	final CollectionDetailListeners holder;

	CollectionActionListener(final CollectionDetailListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
		final Message msg = new Message();
		msg.what = 44;
		holder.activity.handler.sendMessage(msg);
	}

	@Override
	public void onSuccess(final Object obj) {
		// 删除收藏成功回调
		final Message msg = new Message();
		// Code 22 makes the handler remove the row whose resid is selectedResId.
		msg.what = 22;
		holder.activity.handler.sendMessage(msg);
	}

}
