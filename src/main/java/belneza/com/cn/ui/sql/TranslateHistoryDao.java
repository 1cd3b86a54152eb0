/*
 * A DAO for TranslateHistoryModel rows in a table named TranslateHistoryModel, with rows removed
 * by number; getInstance builds a new DAO on every call.
 */
package belneza.com.cn.ui.sql;

import android.content.Context;

import belneza.com.cn.ui.sql.model.TranslateHistoryModel;

/**
 * The table of the transfer searches.
 */
public class TranslateHistoryDao extends BaseDao<TranslateHistoryModel> {

	private TranslateHistoryDao(Context context) {
		super(context, TranslateHistoryModel.class, "number");
	}

	public static TranslateHistoryDao getInstance(Context context) {
		return new TranslateHistoryDao(context);
	}
}
