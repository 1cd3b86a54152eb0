/*
 * A DAO for SearchAllModel rows in a table named SearchAllModel, with rows removed by the field i;
 * getInstance builds a new DAO on every call.
 */
package belneza.com.cn.ui.sql;

import android.content.Context;

import belneza.com.cn.ui.ui.model.SearchAllModel;

/**
 * The table of the search history, per search type.
 */
public class SearchHistoryDao extends BaseDao<SearchAllModel> {

	private SearchHistoryDao(Context context) {
		super(context, SearchAllModel.class, "i");
	}

	public static SearchHistoryDao getInstance(Context context) {
		return new SearchHistoryDao(context);
	}
}
