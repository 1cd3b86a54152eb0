/*
 * Shares the route screen. After passing the view to showPopup, it captures the screen and opens
 * ShareActivity with a content label only when captureRotated returns true; otherwise nothing more
 * happens.
 */
package belneza.com.cn.ui.water.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.ScreenCapture;
import belneza.com.cn.ui.ui.activity.ShareActivity;

class ShareClickListener extends ClickListener {

	final RouteListeners holder;

	ShareClickListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		holder.activity.showPopup(v);
		final ScreenCapture capture = new ScreenCapture(holder.activity);
		if (capture.captureRotated()) {
			final Intent share = new Intent(holder.activity, ShareActivity.class);
			share.putExtra("content", "实时公交");
			holder.activity.startActivity(share);
		}
	}

}
