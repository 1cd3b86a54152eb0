/*
 * Reacts to edits in the end-position search box; only afterTextChanged acts. It limits searches
 * to one per second using the activity's lastSearchTime. A valid non-empty keyword starts
 * activity.search, an invalid one shows a toast, and an empty box restores the history list with
 * its footer. Within the second after a search, an edit does something only if it empties the box,
 * so clearing always brings history back at once.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.bus.model.PositionModel;
import com.gci.nutil.Logger;

class SearchTextWatcher implements TextWatcher {
	
	final EndSearchListeners holder;

	SearchTextWatcher(EndSearchListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// 记录上次搜索时间 避免重复搜索
		Logger.log(System.currentTimeMillis()+"");
		Logger.log(holder.activity.lastSearchTime+"");
		// Example: with lastSearchTime 10000 and the time now 10800, 800 ms have passed, so the
		// throttled branch runs. The timestamp is updated before validation, so even a rejected
		// keyword starts a new one-second window.
		if (System.currentTimeMillis() - holder.activity.lastSearchTime > 1000) {
			holder.activity.lastSearchTime = System.currentTimeMillis();
			Logger.log("searching");
			String keyword = holder.activity.searchInput.getText().toString()
					.trim();
			// An invalid keyword leaves the list and the clear button as they were.
			if (!keyword.isEmpty() && !InputValidator.isValidKeyword(keyword)) {
				Toast.makeText(holder.activity, "请正确输入关键字", Toast.LENGTH_SHORT)
						.show();
			} else if (!keyword.isEmpty()) {
				// The old rows are cleared before search; refilling the list is up to
				// activity.search.
				holder.activity.clearButton.setVisibility(View.VISIBLE);
				holder.activity.adapter.clearItems();
				holder.activity.search(keyword);
			} else {
				// Same history refill as ClearTextClickListener: saved positions plus a trailing
				// footer when there are any.
				holder.activity.clearButton.setVisibility(View.GONE);
				holder.activity.adapter.clearItems();
				holder.activity.adapter.addItems(holder.activity.endPositions);
				if (holder.activity.endPositions.size() != 0) {
					PositionModel fooItem = new PositionModel();
					fooItem.name = "footer";
					holder.activity.adapter.addItem(fooItem);
				}
				holder.activity.adapter.notifyChanged();
				holder.activity.listView.setOnItemClickListener(holder.itemClickListener);
			}
		} else {
			Logger.log("pass");
			String keyword = holder.activity.searchInput.getText().toString()
					.trim();
			// A non-empty keyword typed within the window starts no search here; only emptying the
			// box is handled.
			if (keyword.isEmpty()) {
				holder.activity.clearButton.setVisibility(View.GONE);
				holder.activity.adapter.clearItems();
				holder.activity.adapter.addItems(holder.activity.endPositions);
				if (holder.activity.endPositions.size() != 0) {
					PositionModel fooItem = new PositionModel();
					fooItem.name = "footer";
					holder.activity.adapter.addItem(fooItem);
				}
				holder.activity.adapter.notifyChanged();
				holder.activity.listView.setOnItemClickListener(holder.itemClickListener);
			}
		}
	}
}
