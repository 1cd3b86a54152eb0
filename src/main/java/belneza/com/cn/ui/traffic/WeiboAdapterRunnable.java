/*
 * Binds the panel's current adapter to its list view, reading the adapter when run rather than
 * when created.
 */
package belneza.com.cn.ui.traffic;

class WeiboAdapterRunnable implements Runnable {

	final WeiboResponseHandler handler;

	WeiboAdapterRunnable(final WeiboResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.panel.listView.setAdapter(handler.panel.adapter);
	}
}
