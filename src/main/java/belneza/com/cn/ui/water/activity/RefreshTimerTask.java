package belneza.com.cn.ui.water.activity;

import java.util.TimerTask;

/**
 * 定时刷新任务。
 */
class RefreshTimerTask extends TimerTask {

	/**
	 * Runs on the Timer thread, so it only posts TIME_CHANGE to timerHandler instead of touching
	 * views.
	 */
	final WaterRouteActivity activity;

	RefreshTimerTask(final WaterRouteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.timerHandler.sendEmptyMessage(RouteDataHandler.TIME_CHANGE);
	}

}
