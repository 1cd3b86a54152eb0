/*
 * On click, opens GetPositionMapActivity for a result and registers a MapPickResultCallback with
 * the activity under the same request code, 66.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class MapPickClickListener extends ClickListener {

	final GetPositionListeners holder;

	MapPickClickListener(GetPositionListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		Intent intent = new Intent(this.holder.activity,
				GetPositionMapActivity.class);
		this.holder.activity.startActivityForResult(intent,
				66);
		// The callback is built with the same code as startActivityForResult above, so both must
		// change together.
		this.holder.activity.addResultCallback(new MapPickResultCallback(this,
				66));
	}
}
