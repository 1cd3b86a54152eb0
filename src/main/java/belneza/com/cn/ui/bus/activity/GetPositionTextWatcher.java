/*
 * Limits keyword searches on the position-search screen: after each text change it compares the
 * clock with the activity's lastSearchTime and calls searchPlaces only when more than a second has
 * passed and the keyword passes InputValidator. Emptying the field clears results and hides the
 * loading view whatever the timing.
 */
package belneza.com.cn.ui.bus.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.InputValidator;

/**
 * 处理输入框文本变化的事件监听器
 */
class GetPositionTextWatcher implements TextWatcher {

	/**
	 * 父窗口
	 */
	final GetPositionListeners host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	GetPositionTextWatcher(GetPositionListeners host) {
		this.host = host;
	}

	/**
	 * Example: changes at 0, 600 and 1,200 ms, with the last search long before; 0 searches and
	 * sets lastSearchTime to 0, 600 is skipped, and 1,200 searches the whole current text.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		Logger.log(System.currentTimeMillis() + "");
		Logger.log(host.activity.lastSearchTime + "");

		// 距上次搜索超过1秒才重新搜索
		if (System.currentTimeMillis() - host.activity.lastSearchTime > 1000) {
			// The timestamp is updated before the keyword is checked, so even an empty or rejected
			// keyword restarts the one-second window.
			host.activity.lastSearchTime = System.currentTimeMillis();
			String keyword = host.activity.searchInput.getText().toString()
					.trim();
			if (!keyword.isEmpty()) {
				if (!InputValidator.isValidKeyword(keyword)) {
					Toast.makeText(host.activity, "请正确输入关键字",
							Toast.LENGTH_SHORT).show();
				} else if(!keyword.isEmpty()) {
					// Old results are dropped and the loading view shown before searchPlaces runs,
					// so stale rows are gone while the new search is pending.
					host.activity.loadingView.setVisibility(View.VISIBLE);
					host.activity.resultAdapter.clearResults();
					host.activity.searchPlaces(keyword);
				}
			} else {
				// Empty input hides the loading view and clears old results instead of searching.
				host.activity.loadingView.setVisibility(View.GONE);
				host.activity.resultAdapter.clearResults();
			}
		}
		// 1秒内只处理输入框被清空的情况
		else {
			// Text typed within the window is never searched later, so only a further change after
			// the window starts a search.
			String keyword = host.activity.searchInput.getText().toString()
					.trim();
			if (keyword.isEmpty()) {
				host.activity.loadingView.setVisibility(View.GONE);
				host.activity.resultAdapter.clearResults();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
								  int arg3) {
		// Ignored
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		// Ignored
	}

}
