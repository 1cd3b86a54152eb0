/*
 * Empties the search box and refills the list with the saved end positions, then redraws it and
 * reattaches the result listener.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.bus.model.PositionModel;

class ClearTextClickListener extends ClickListener{

	final EndSearchListeners holder;
	
	ClearTextClickListener(EndSearchListeners holder) {
		this.holder = holder;
	}
	
	@Override
	public void onClick(boolean isSelected, View view) {
		this.holder.activity.searchInput.setText("");
		this.holder.activity.adapter.clearItems();
		this.holder.activity.adapter.addItems(this.holder.activity.endPositions);
		// The "footer" row is added only when history is non-empty. SearchResultClickListener
		// treats it, as the last row, as a request to clear history.
		if (holder.activity.endPositions.size() != 0) {
			PositionModel fooItem = new PositionModel();
			fooItem.name = "footer";
			holder.activity.adapter.addItem(fooItem);
		}
		this.holder.activity.adapter.notifyChanged();
		holder.activity.listView.setOnItemClickListener(holder.itemClickListener);
	}

}
