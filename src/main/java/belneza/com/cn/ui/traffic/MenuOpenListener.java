/*
 * When the drawer opens, the handle button is hidden and given a transparent background;
 * MenuCloseListener restores both on close. INVISIBLE keeps the button's layout space.
 */
package belneza.com.cn.ui.traffic;

import android.view.View;
import android.widget.SlidingDrawer;

import belneza.com.cn.ui.R;

class MenuOpenListener implements
		SlidingDrawer.OnDrawerOpenListener {
	final PoiSearchMenu owner;

	MenuOpenListener(PoiSearchMenu menu) {
		owner = menu;
	}

	@Override
	public void onDrawerOpened() {
		owner.handleButton
				.setVisibility(View.INVISIBLE);
		owner.handleButton
				.setBackgroundResource(R.drawable.transparent);
	}
}
