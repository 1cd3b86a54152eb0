/*
 * Watches the search field and, once its trimmed text becomes empty, replaces the result list with
 * the stored search history for the current searchType.
 */
package belneza.com.cn.ui.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import belneza.com.cn.ui.ui.model.SearchAllModel;
import belneza.com.cn.ui.util.HistoryUtil;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the empty case is handled; typing text leaves the list unchanged until a search is
        // run.
        if (activity.searchEditText.getText().toString().trim().isEmpty()) {
            activity.searchAdapter.clearItems();
            activity.searchAdapter.addItems(new HistoryUtil(activity).getSearchHistory(activity.searchType));
            // A trailing item of type 3 with blank fields and time 0 is appended only when history
            // exists, so an empty history shows an empty list.
            if (activity.searchAdapter.getCount() != 0) {
                int type = 3;
                activity.searchAdapter.addItem(new SearchAllModel("", "", "", "", "", 0L, type));
            }
            activity.searchAdapter.notifyChanged();
            activity.resultListView.setOnItemClickListener(activity.resultItemClickListener);
        }
    }

}
