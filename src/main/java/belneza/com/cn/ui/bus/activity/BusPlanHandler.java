/*
 * Applies bus-time results from BusPlanTimeInPlanHandler to the plan screen on this handler's
 * thread. Code 31 hands its BusTimeInPlan to the step adapter. Code 41 clears the adapter's time
 * and shows a toast. Both codes stop the refresh icon animating.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import belneza.com.cn.ui.bus.http.rawmodel.BusTimeInPlan;

/**
 * 处理UI事件
 */
class BusPlanHandler extends Handler {

	/**
	 * UI父窗口
	 */
	final BusPlanActivity activity;

	/**
	 *
	 * @param activity UI父窗口
	 */
	BusPlanHandler(BusPlanActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Message codes other than 31 and 41 are ignored.
		switch (msg.what) {
			case 31: {
				BusTimeInPlan time = (BusTimeInPlan) msg.obj;
				if (time != null) {
					activity.stepAdapter.setBusTime(time, true);
				}
				activity.rightIcon.clearAnimation();
				break;
			}
			case 41: {
				activity.rightIcon.clearAnimation();
				activity.stepAdapter.setBusTime(null, false);
				Toast.makeText(activity, "获取预测时间失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
}
