/*
 * A DAO for ModuleModel rows in a table named ModuleModel, with rows removed by mno; getInstance
 * builds a new DAO on every call.
 */
package belneza.com.cn.ui.sql;

import android.content.Context;

import belneza.com.cn.ui.http.rawmodel.ModuleModel;

/**
 * The table of the home screen's modules, ordered by sort.
 */
public class ModuleDao extends BaseDao<ModuleModel> {

	private ModuleDao(Context context) {
		super(context, ModuleModel.class, "mno");
	}

	public static ModuleDao getInstance(Context context) {
		return new ModuleDao(context);
	}
}
