/*
 * On click, clears the stored end-position history through HistoryUtil, then empties the search
 * screen's list and redraws it.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.util.HistoryUtil;

class ResetListClickListener extends ClickListener {

	final EndSearchListeners holder;

	ResetListClickListener(EndSearchListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		HistoryUtil historyUtil = new HistoryUtil(holder.activity);
		historyUtil.clearEndPositions();
		holder.activity .adapter.clearItems();
		holder.activity .adapter.notifyChanged();
	}
}
