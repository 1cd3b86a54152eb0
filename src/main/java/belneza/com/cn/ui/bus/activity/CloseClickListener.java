/*
 * Plain View.OnClickListener that holds its BusTabActivity and calls finish() on it for every
 * click on its view.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

/**
 * Closes BusTabActivity.
 */
class CloseClickListener implements View.OnClickListener {
	final BusTabActivity activity;

	CloseClickListener(BusTabActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
