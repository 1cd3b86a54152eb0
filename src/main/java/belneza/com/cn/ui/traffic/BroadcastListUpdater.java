/*
 * Runnable posted to the UI thread that puts the controller's current adapter on its list view.
 */
package belneza.com.cn.ui.traffic;

class BroadcastListUpdater implements Runnable {
	final BroadcastResponseHandler owner;

	BroadcastListUpdater(
			BroadcastResponseHandler handler) {
		owner = handler;
	}

	@Override
	public void run() {
		owner.controller.listView
				.setAdapter(owner.controller.adapter);
	}

}
