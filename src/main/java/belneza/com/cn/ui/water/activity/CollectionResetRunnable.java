/*
 * Clears the activity's collected flag and shows the unpressed collection icon; it runs on the UI
 * thread because it changes a view.
 */
package belneza.com.cn.ui.water.activity;

import belneza.com.cn.ui.R;

class CollectionResetRunnable implements Runnable {
	final CollectionCallback	callback;

	CollectionResetRunnable(CollectionCallback collectionCallback) {
		this.callback	= collectionCallback;
	}

	@Override
    public void run() {
        callback.listeners.activity.collected = false;
        callback.listeners.activity.rightImageView.setImageResource(R.drawable.collection);
    }
}
