/*
 * Retries the nearby search. It shows a loading dialog, then starts a location lookup whose result
 * goes to NearbyLocationCallback, which sends the station query.
 */
package belneza.com.cn.ui.water.fragment;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.map.LocationHelper;

class NearbyClickListener extends ClickListener
{

	final WaterListeners holder;

	NearbyClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {

		LoadingDialog.getInstance().show("", holder.fragment.activity,
				null);

		LocationHelper locationClient = LocationHelper.create(holder.fragment.activity);
		locationClient.start(new NearbyLocationCallback(this));
	}

}
