/*
 * A DAO for PositionModel rows in a table named PositionModel, with rows removed by keyname;
 * getInstance builds a new DAO on every call.
 */
package belneza.com.cn.ui.sql;

import android.content.Context;

import belneza.com.cn.ui.bus.model.PositionModel;

/**
 * The table of the destinations picked for bus routes.
 */
public class PositionDao extends BaseDao<PositionModel> {

	private PositionDao(Context context) {
		super(context, PositionModel.class, "keyname");
	}

	public static PositionDao getInstance(Context context) {
		return new PositionDao(context);
	}
}
