/*
 * Finishes the map-picking screen on a click; onCreate gives the title-bar back area and the close
 * button separate instances.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

/**
 * 关闭当前窗口的按钮事件监听器
 */
class GetPositionMapCloseClickListener implements View.OnClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	GetPositionMapCloseClickListener(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Closes without setting a result, unlike confirm, which returns 66.
		activity.finish();
	}
}
