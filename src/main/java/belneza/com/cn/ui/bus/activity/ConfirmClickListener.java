/*
 * Returns the map position chosen in GetPositionMapActivity. The short address and the point last
 * set by MapCameraChangeListener go out as extras with result code 66, and then the screen closes.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

/**
 * 确认选择的位置的按钮事件监听器
 */
class ConfirmClickListener implements View.OnClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	ConfirmClickListener(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("name", activity.shortAddress);
		intent.putExtra("position_lat", activity.point.getLatitude());
		intent.putExtra("position_lon", activity.point.getLongitude());
		activity.setResult(66, intent);
		activity.finish();
	}
}
