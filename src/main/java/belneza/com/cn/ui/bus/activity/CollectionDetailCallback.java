/*
 * Reports the outcome of removing a collection entry to the detail screen's uiHandler. Success
 * posts code 22 and failure posts code 44, which CollectionDetailHandler turns into a list update
 * or a toast.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Message;

import belneza.com.cn.ui.ResultCallback;

/**
 * 取消收藏结果回调
 */
class CollectionDetailCallback implements ResultCallback {
	/**
	 * 事件监听器
	 */
	final CollectionDetailHolder holder;

	/**
	 *
	 * @param holder 事件监听器
	 */
	CollectionDetailCallback(CollectionDetailHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onFail() {
		/**
		 * 取消收藏失败,通知UI提示用户
		 */
		Message msg = new Message();
		msg.what = 44;
		holder.activity.uiHandler.sendMessage(msg);
	}

	@Override
	public void onSuccess(Object result) {
		Message msg = new Message();
		msg.what = 22;
		holder.activity.uiHandler.sendMessage(msg);
	}

}
