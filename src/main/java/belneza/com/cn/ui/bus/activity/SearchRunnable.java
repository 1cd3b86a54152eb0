/*
 * When run, appends endPositions to GetPositionActivity's list, redraws it and reattaches the item
 * listener, but only while the trimmed search text is non-empty.
 */
package belneza.com.cn.ui.bus.activity;

class SearchRunnable implements Runnable {

	final GetPositionActivity activity;

	SearchRunnable(GetPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.searchInput.getText().toString().trim().isEmpty()) {
			activity.adapter.addItems(activity.endPositions);
			activity.adapter.notifyChanged();
			activity.listView.setOnItemClickListener(activity.listeners.itemClickListener);
		}
	}
}
