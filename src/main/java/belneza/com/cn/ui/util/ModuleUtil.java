/*
 * Caches the module list in the local ModuleDao table; getModules reads it back in ascending sort
 * order, and saveModules rebuilds it from a fresh list.
 */
package belneza.com.cn.ui.util;

import android.content.Context;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.http.rawmodel.ModuleModel;
import belneza.com.cn.ui.sql.ModuleDao;

import java.util.ArrayList;
import java.util.List;

public class ModuleUtil {
	
	
	private Context context;
	public ModuleUtil(Context context) {
		this.context = context;
	}
	
	public List<ModuleModel> getModules(){
		List<ModuleModel> sqlModules = ModuleDao.getInstance(context).queryAll("sort", "ASC");
		// An empty table is reported as null rather than as an empty list, so callers must check
		// for null.
		if(sqlModules.size()==0){
			return null;
		}else{
			return sqlModules;
		}
	}
	public void updateModule(ModuleModel model){
		Logger.log("ModuleUtil", "Updata Module in Sp");
		// The row is replaced by a delete followed by an insert, not updated in place.
		ModuleDao.getInstance(context).delete(model);
		ModuleDao.getInstance(context).insert(model);
	}
	/**
	 * Each incoming module is looked up by mno. The stored row is kept when it equals the incoming
	 * module; otherwise the incoming one is used. The table is then cleared and everything kept is
	 * reinserted, so modules absent from models are dropped and an empty list empties the table.
	 */
	public void saveModules(List<ModuleModel> models){
		Logger.log("ModuleUtil", "check Module in Sql");
		List<ModuleModel> dd = new ArrayList<ModuleModel>();
		for(int i=0;i<models.size();i++){
			ModuleModel model = models.get(i);
			List<ModuleModel> sqlModules = ModuleDao.getInstance(context).query("mno="+model.mno);
			if(sqlModules.size()==0){
				Logger.log("ModuleUtil", "Save Module in Sql");
				dd.add(model);
			}else{
				ModuleModel moduleSql = sqlModules.get(0);
				if(!moduleSql.equals(model)){
					dd.add(model);
				}else{
					dd.add(moduleSql);
				}
			}
		}
		clearModules();
		for(ModuleModel model:dd){
			ModuleDao.getInstance(context).insert(model);
		}
	}
	
	public void clearModules(){
		ModuleDao.getInstance(context).deleteWhere("1=1");
	}
	
	
}
