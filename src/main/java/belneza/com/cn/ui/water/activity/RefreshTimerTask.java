package belneza.com.cn.ui.water.activity;

import java.util.TimerTask;

/**
 * 定时刷新任务。
 */
class RefreshTimerTask extends TimerTask {

	/**
	 * Runs on the Timer thread, so it only posts TIME_CHANGE to handler instead of touching
	 * views.
	 */
	final WaterRouteActivity activity;

	RefreshTimerTask(final WaterRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(RouteDataHandler.TIME_CHANGE);
	}

}
