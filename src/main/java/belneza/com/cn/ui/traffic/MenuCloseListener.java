/*
 * When the search drawer finishes closing, the handle button is shown again with the
 * old_sliding_function_left background. This undoes what MenuOpenListener set when the drawer
 * opened.
 */
package belneza.com.cn.ui.traffic;

import android.view.View;
import android.widget.SlidingDrawer;

import belneza.com.cn.ui.R;

class MenuCloseListener implements
		SlidingDrawer.OnDrawerCloseListener {
	final PoiSearchMenu owner;

	MenuCloseListener(PoiSearchMenu menu) {
		owner = menu;
	}

	@Override
	public void onDrawerClosed() {
		owner.handleButton
				.setVisibility(View.VISIBLE);
		owner.handleButton
				.setBackgroundResource(R.drawable.old_sliding_function_left);
	}
}
