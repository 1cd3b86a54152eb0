/*
 * Handles a menu item that is not built yet. It passes the view to showPopup and then shows an
 * "under construction" toast.
 */
package belneza.com.cn.ui.water.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;

class ConstructionClickListener extends ClickListener {

	final RouteListeners holder;

	ConstructionClickListener(final RouteListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final boolean isSelected, final View v) {
		holder.activity.showPopup(v);
		Toast.makeText(holder.activity, "建设中", Toast.LENGTH_SHORT).show();
	}

}
