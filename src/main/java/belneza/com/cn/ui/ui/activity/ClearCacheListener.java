/*
 * Click listener for the settings screen that wipes cached data and stored histories, then
 * confirms with a toast.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;
import android.widget.Toast;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.dialog.DataCleaner;
import belneza.com.cn.ui.util.HistoryUtil;

class ClearCacheListener extends ClickListener {
    final SettingListeners listeners;

    ClearCacheListener(SettingListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(boolean isSelected, View v) {
        DataCleaner cleaner = new DataCleaner(listeners.activity);
        cleaner.clearCommonCache();
        cleaner.clearAppCache();
        cleaner.clearWebViewCache();
        // 清除历史记录
        HistoryUtil historyUtil = new HistoryUtil(listeners.activity);
        historyUtil.clearSearchHistory();
        historyUtil.clearTranslateHistory();
        historyUtil.clearEndPositions();

        // The toast is shown only after all six clear calls have returned on the click thread.
        Toast.makeText(listeners.activity, "清除缓存完毕", Toast.LENGTH_SHORT).show();
    }

}
