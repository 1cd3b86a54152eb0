/*
 * Runnable that acts only when searchInput holds non-blank text: it loads endPositions into the
 * adapter, refreshes it and sets the list's item-click listener. Blank input leaves the list
 * untouched.
 */
package belneza.com.cn.ui.bus.activity;

class EndPositionCheckTask implements Runnable {

	final EndPositionActivity activity;

	EndPositionCheckTask(EndPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.searchInput.getText().toString().trim().isEmpty()) {
			activity.adapter.setData(activity.endPositions);
			activity.adapter.notifyChanged();
			activity.listView.setOnItemClickListener(activity.listeners.itemClickListener);
		}

	}

}
