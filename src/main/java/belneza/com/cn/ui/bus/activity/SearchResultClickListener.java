/*
 * Handles taps in the search list. The last row named "footer" clears history and the list; any
 * other row becomes the screen's result with code 20, is saved to history, and the screen
 * finishes.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.bus.model.PositionModel;
import belneza.com.cn.ui.util.HistoryUtil;

class SearchResultClickListener implements AdapterView.OnItemClickListener {	
	final EndSearchListeners holder;
	
	SearchResultClickListener(EndSearchListeners holder) {
		this.holder = holder;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		PositionModel place = (PositionModel) parent.getAdapter().getItem(position);
		// Both checks must hold. A place named "footer" that isn't last, or a last row with
		// another name, counts as a normal pick.
		if(parent.getAdapter().getCount() - 1 == position && place.name.equals("footer")){
			HistoryUtil historyUtil = new HistoryUtil(holder.activity);
			historyUtil.clearEndPositions();
			this.holder.activity.adapter.clearItems();
			this.holder.activity.adapter.notifyChanged();
		}else{
			Intent intent = new Intent();
			intent.putExtra(EndPositionMapActivity.EXTRA_LAT,
					place.aMapLat);
			intent.putExtra(EndPositionMapActivity.EXTRA_LON,
					place.aMapLon);
			// Code 20 is the code PickPositionResultCallback accepts. Only lat and lon are sent,
			// taken from aMapLat and aMapLon.
			this.holder.activity.setResult(20, intent);
			
			HistoryUtil historyUtil = new HistoryUtil(this.holder.activity);
			historyUtil.saveEndPosition(place);
			this.holder.activity.finish();
		}
	}

}
