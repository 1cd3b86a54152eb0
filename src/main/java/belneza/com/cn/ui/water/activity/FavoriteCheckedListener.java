/*
 * Sends the favorite button's checked state straight to setFavorite on the route activity, so the
 * button state drives the favorite flag.
 */
package belneza.com.cn.ui.water.activity;

import android.widget.CompoundButton;

class FavoriteCheckedListener implements
		CompoundButton.OnCheckedChangeListener {

	final RouteListeners holder;

	FavoriteCheckedListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onCheckedChanged(final CompoundButton button,
			final boolean checked) {
		holder.activity.setFavorite(checked);
	}

}
