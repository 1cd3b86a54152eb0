/*
 * Starts a place search from the trimmed search text. Input that fails InputValidator gets a
 * toast. An accepted, non-empty keyword shows the loading view, empties the result adapter and
 * calls searchPlaces.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.InputValidator;

/**
 * 搜索按钮事件监听器
 */
class SearchClickListener extends ClickListener {

	/**
	 * 父窗口
	 */
	final GetPositionListeners host;

	/**
	 *
	 * @param host
	 * 父窗口
	 */
	SearchClickListener(GetPositionListeners host) {
		this.host = host;
	}

	@Override
	public void onClick(boolean isSelected, View v) {
		String keyword = host.activity.searchInput.getText().toString().trim();
		if (!InputValidator.isValidKeyword(keyword)) {
			Toast.makeText(host.activity, "请正确输入关键字", Toast.LENGTH_SHORT).show();
		} else if(!keyword.isEmpty()) {
			host.activity.loadingView.setVisibility(View.VISIBLE);
			host.activity.resultAdapter.clearResults();
			host.activity.searchPlaces(keyword);
		}
	}
}
