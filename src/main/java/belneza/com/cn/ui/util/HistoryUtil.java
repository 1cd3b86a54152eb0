/*
 * Stores and trims local history lists through the SearchHistoryDao, PositionDao and
 * TranslateHistoryDao singletons, each obtained for the given context. The save methods follow one
 * scheme. A matching row is deleted and reinserted with a fresh timestamp, so it moves to the top
 * of the newest-first list. A new row is inserted directly while fewer than 20 rows exist;
 * otherwise the oldest row is deleted first to hold the cap.
 */
package belneza.com.cn.ui.util;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.gci.nutil.Logger;

import belneza.com.cn.ui.bus.model.PositionModel;
import belneza.com.cn.ui.sql.PositionDao;
import belneza.com.cn.ui.sql.SearchHistoryDao;
import belneza.com.cn.ui.sql.TranslateHistoryDao;
import belneza.com.cn.ui.sql.model.TranslateHistoryModel;
import belneza.com.cn.ui.ui.model.SearchAllModel;

import java.util.List;

public class HistoryUtil {
	
	
	private Context context;
	
	public HistoryUtil(Context context) {
		this.context = context;
	}
	/**
	 * 获取查询索引
	 * @param type
	 * @return
	 */
	public List<SearchAllModel> getSearchHistory(int type){
		Logger.log("HistoryUtil","Get  SearchTxt By "+type+" time Desc");
		// type is passed as a string. Rows come back ordered by time, newest first, and
		// saveSearchHistory relies on this when it deletes the last element.
		return SearchHistoryDao.getInstance(context).queryByType(type+"","time","DESC");
		
	}	
	/**
	 * 删除查询索引库
	 */
	public void clearSearchHistory(){
		Logger.log("HistoryUtil","Delete All  SearchTxt");
		// The where clause 1=1 matches every row, so the whole table is emptied; the other clear
		// methods use it the same way.
		SearchHistoryDao.getInstance(context).deleteWhere("1=1");
	}	
	/**
	 * 存储公交终点
	 * @param model
	 */
	public void saveEndPosition(PositionModel model){
		if(model!=null){
			// An end point counts as already saved only when both aMapLat and aMapLon equal those
			// of a stored row.
			List<PositionModel> his = PositionDao.getInstance(context).query(" aMapLat="+model.aMapLat+" AND aMapLon="+model.aMapLon);
			if(his.size()==0){
				// Only rows with a non-null keyname count toward the cap. Example: with 20 rows
				// stored, getEndPositions lists them by keyname descending, so the last one has
				// the smallest keyname. That oldest row is deleted before the insert, and the
				// count stays at 20.
				if(PositionDao.getInstance(context).count("keyname","keyname is not NULL")<20){
					Logger.log("HistoryUtil", "Insert New SearchTxt");
					// keyname holds the current time in milliseconds and is the recency key that
					// getEndPositions sorts on.
					model.keyname = System.currentTimeMillis();
					PositionDao.getInstance(context).insert(model);
				}else{
					List<PositionModel> modYuan;
					modYuan=getEndPositions();
					PositionDao.getInstance(context).delete(modYuan.get(modYuan.size()-1));
					model.keyname = System.currentTimeMillis();
					PositionDao.getInstance(context).insert(model);
				}
			}else{
				Logger.log("HistoryUtil", "Update  SearchTxt");
				PositionModel idDao = his.get(0);
				// Deleting and reinserting the row refreshes keyname, so a repeated destination
				// moves to the front of getEndPositions.
				PositionDao.getInstance(context).delete(idDao);
				idDao.keyname = System.currentTimeMillis();
				PositionDao.getInstance(context).insert(idDao);
			}
		}
	}
	/**
	 * 取出公交终点列表
	 * @return
	 */
	public  List<PositionModel> getEndPositions(){
		Logger.log("HistoryUtil","Get  ndposition By time Desc");
		return PositionDao.getInstance(context).queryAll("keyname", "DESC");
	}
	/**
	 * 删除公交终点记录
	 */
	public void clearEndPositions(){
		Logger.log("HistoryUtil","Delete All  EndPosition");
		PositionDao.getInstance(context).deleteWhere("1=1");
	}
	/**
	 * 获取翻译历史
	 * @return
	 */
	public List<TranslateHistoryModel> getTranslateHistory(){
		Logger.log("HistoryUtil","Get  TranslateTxt By time Desc");
		return TranslateHistoryDao.getInstance(context).queryAll("time","DESC");  
	}
	/**
	 * 删除翻译历史中的某项
	 * @param model
	 */
	public void deleteTranslateHistory(TranslateHistoryModel model){
		Logger.log("HistoryUtil","Delete One TranslateTxt");
		TranslateHistoryDao.getInstance(context).delete(model);
	}
	/**
	 * 	删除所有翻译历史
	 */
	public void clearTranslateHistory(){
		Logger.log("HistoryUtil","Delete All TranslateTxt");
		TranslateHistoryDao.getInstance(context).deleteWhere("1=1");
		
	}
	/**
	 * 存储翻译历史
	 * @param model
	 */
	public void saveTranslateHistory(TranslateHistoryModel model){
		// A translate entry counts as already saved when both endlat and endlon match a stored
		// row.
		List<TranslateHistoryModel> his = TranslateHistoryDao.getInstance(context).query(" endlat="+model.endlat+" AND endlon="+model.endlon);
		if(his.size()==0){
			// The cap of 20 counts rows with a non-null number. When it is reached,
			// getTranslateHistory returns rows time-descending, and the last, oldest one is
			// deleted before the insert.
			if(TranslateHistoryDao.getInstance(context).count("number","number is not NULL")<20){
				Logger.log("HistoryUtil", "Insert New TranslateTxt");
				model.time = System.currentTimeMillis();
				model.number = System.currentTimeMillis();
				TranslateHistoryDao.getInstance(context).insert(model);
			}else{
				List<TranslateHistoryModel> modYuan;
				modYuan=getTranslateHistory();
			    TranslateHistoryDao.getInstance(context).delete(modYuan.get(modYuan.size()-1));
				model.time = System.currentTimeMillis();
			    TranslateHistoryDao.getInstance(context).insert(model);
			}
		}else{
			Logger.log("HistoryUtil", "Update  TranslateTxt");
			TranslateHistoryModel idDao = his.get(0);
			TranslateHistoryDao.getInstance(context).delete(idDao);
			idDao.time = System.currentTimeMillis();
			TranslateHistoryDao.getInstance(context).insert(idDao);
		}
	}
	/**
	 * 存储查询历史
	 * @param res
	 */
	public void saveSearchHistory(SearchAllModel res){
		// Null models and empty search text are ignored, so nothing is written for them.
		if(res!=null&&!TextUtils.isEmpty(res.i)){
			// The text is escaped with DatabaseUtils.sqlEscapeString before it goes into the where
			// clause. Matching is on the text alone, across all types.
			List<SearchAllModel> his = SearchHistoryDao.getInstance(context).query("i="+DatabaseUtils.sqlEscapeString(res.i));
			if(his.size()==0){
				// The cap of 20 applies per type: only rows of res.type are counted. When full,
				// the row deleted is the oldest of that type, the last element of
				// getSearchHistory(res.type).
				if(SearchHistoryDao.getInstance(context).count("i","i is not NULL AND type="+res.type)<20){
					Logger.log("HistoryUtil", "Insert New SearchTxt");
					res.time = System.currentTimeMillis();
					SearchHistoryDao.getInstance(context).insert(res);
				}else{
					List<SearchAllModel> modYuan;
					modYuan=getSearchHistory(res.type);
				    SearchHistoryDao.getInstance(context).delete(modYuan.get(modYuan.size()-1));
					res.time = System.currentTimeMillis();
				    SearchHistoryDao.getInstance(context).insert(res);
				}
			}else{
				Logger.log("HistoryUtil", "Update  SearchTxt");
				SearchAllModel idDao = his.get(0);
				SearchHistoryDao.getInstance(context).delete(idDao);
				idDao.time = System.currentTimeMillis();
				SearchHistoryDao.getInstance(context).insert(idDao);
			}
		}
	}
}
