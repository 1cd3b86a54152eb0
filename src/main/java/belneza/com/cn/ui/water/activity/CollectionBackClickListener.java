/*
 * Closes the detail screen and returns result code 44, with the adapter's current item count under
 * "count", so the caller gets the number left after any deletions.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

class CollectionBackClickListener extends ClickListener {

	final CollectionDetailListeners holder;

	CollectionBackClickListener(final CollectionDetailListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		// 返回上个界面
		holder.activity.setResult(44, new Intent().putExtra("count",
				holder.activity.adapter.getCount()));
		// setResult must come before finish, or the result does not reach the caller.
		holder.activity.finish();
	}

}
