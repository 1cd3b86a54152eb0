/*
 * Builds GetPositionActivity's listeners in one place. Each gets this container and reaches the
 * activity through its final activity field.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.TextWatcher;
import android.widget.AdapterView;

import belneza.com.cn.ui.ClickListener;

/**
 * Listener容器类
 */
class GetPositionListeners {
	final GetPositionActivity activity;
	ClickListener pickClickListener;
	ClickListener locateClickListener;
	TextWatcher textWatcher;
	AdapterView.OnItemClickListener itemClickListener;
	ClickListener clearClickListener;
	ClickListener cancelClickListener;
	ClickListener mapPickListener;

	GetPositionListeners(GetPositionActivity activity) {
		this.activity = activity;
		// pickClickListener opens GetPositionMapActivity with request code 66 and relays its
		// result.
		pickClickListener = new MapPickClickListener(this);
		locateClickListener = new GetPositionLocateClickListener(this); // 定位按钮监听
		textWatcher = new GetPositionTextWatcher(this);
		itemClickListener = new StationItemClickListener(this);
		clearClickListener = new GetPositionClearTextClickListener(this);
		// The field named cancelClickListener holds a SearchClickListener, and mapPickListener
		// holds a GetPositionFinishClickListener.
		cancelClickListener = new SearchClickListener(this);
		mapPickListener = new GetPositionFinishClickListener(this);
	}
}
