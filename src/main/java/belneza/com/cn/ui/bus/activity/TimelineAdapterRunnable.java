/*
 * BusTimelineResponseHandler posts this through runOnUiThread to attach the adapter it just stored
 * on the activity to the timeline view.
 */
package belneza.com.cn.ui.bus.activity;

class TimelineAdapterRunnable implements Runnable {

	final BusTimelineResponseHandler handler;

	TimelineAdapterRunnable(BusTimelineResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.timelineView.setAdapter(handler.activity.timelineAdapter);
	}
}
