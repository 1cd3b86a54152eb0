/*
 * Keeps one in-memory copy of the user's bus and water collections and reaches the collection
 * endpoints through CollectionController. Each operation builds a request and hands it to a
 * handler class. When the reply arrives, the handler edits busCollections or waterCollections and
 * the busChanged or waterChanged flag, which callers read and reset through the accessors.
 * moduleno "10002" selects the bus side throughout, and any other value selects the water side.
 */
package belneza.com.cn.ui.util;

import com.gci.nutil.Logger;
import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.bus.http.response.ResponseBusCollection;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.http.controller.CollectionController;
import belneza.com.cn.ui.http.query.SendCancelCollection;
import belneza.com.cn.ui.http.query.SendCollection;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCollectSuc;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏数据Util:从服务器取得数据，数据的获取、添加、删除
 * 
 *
 */
public class CollectUtil {
	/**
	 * Package-private so the handler classes can rewrite these lists directly. They start empty,
	 * are filled by the query handlers, and have items prepended by AddCollectionHandler.
	 */
	List<BusCollectionModel> busCollections = new ArrayList<BusCollectionModel>();
	List<WaterCollectionModel> waterCollections = new ArrayList<WaterCollectionModel>();
	private static CollectUtil instance;
	/**
	 * Lazily creates the single shared instance on the first call; every caller then shares the
	 * same caches and flags.
	 */
	public static CollectUtil getInstance(){
		if(instance==null){
			instance = new CollectUtil();
		}
		return instance;
	}
	
	/**
	 * The add and cancel handlers set these to true after editing a cache locally; only the
	 * setters turn them back to false.
	 */
	boolean busChanged = false;
	boolean waterChanged =false;
	
	/**
	 * 获取收藏
	 * @param activity
	 * @param callback
	 * @param moduleno
	 */
	public void queryCollection(BaseActivity activity,ResultCallback callback,String moduleno){
		Logger.log("CollectUtil", "QueryCollection");
		if(moduleno.equals("10002")){
			// A non-empty cache is returned without a request, and callback is called here without
			// a null check, so it must be non-null on this path. An empty cache always triggers a
			// fetch, so a user with no saved items reaches the server on every query.
			if(busCollections!=null&&busCollections.size()!=0){
				callback.onSuccess(busCollections);
				return;
			}
			SendCollection send = new SendCollection();
			send.uid = UserData.getInstance(activity).getId();
			send.moduleno = moduleno;
			CollectionController.getInstance().doHttpTask("userCollect/getByUID",
					send, activity, new BusCollectionHandler(this,ResponseBusCollection.class,callback));
		} else{
			if(waterCollections!=null&&waterCollections.size()!=0){
				callback.onSuccess(waterCollections);
				return;
			}
			SendCollection send = new SendCollection();
			send.uid = UserData.getInstance(activity).getId();
			send.moduleno = moduleno;
			// The water reply is parsed through a WaterCollectionTypeToken instead of a response
			// Class.
			CollectionController.getInstance().doHttpTask("userCollect/getByUID",
					send, activity, new WaterCollectionHandler(this,new WaterCollectionTypeToken(this),callback));
		}
	}
	/**
	 * 删除收藏
	 * @param activity
	 * @param resid
	 * @param moduleno
	 * @param callback
	 */
	public void deleteBusCollection(BaseActivity activity,String resid,String moduleno,ResultCallback callback){
		Logger.log("CollectUtil", "DeleteBusCollection");
		// Every cached model whose resid matches sends its own cancel request, so duplicate resids
		// produce one request each. The model leaves the cache only later, in
		// CancelBusCollectionHandler on success. With no match nothing is sent and callback is
		// never called.
		for(final BusCollectionModel model:busCollections){
			if(model.resid.equals(resid)){
				SendCancelCollection send = new SendCancelCollection();
				send.id = model.id;
				send.uid = UserData.getInstance(activity).getId();
				CollectionController.getInstance().doHttpTask("userCollect/cancel",
						send, activity, new CancelBusCollectionHandler(this,ResponseBase.class,moduleno,callback,activity,model));
			}
		}
	}
	
	/**
	 * Same lookup as deleteBusCollection, applied to the water cache; CancelWaterCollectionHandler
	 * removes the matched model on success.
	 */
	public void deleteWaterCollection(BaseActivity activity,String resid,String moduleno,ResultCallback callback){
		Logger.log("CollectUtil", "DeleteWaterCollection");
		for(final WaterCollectionModel model : waterCollections){
			if(model.resid.equals(resid)){
				SendCancelCollection send = new SendCancelCollection();
				send.id =model.id;
				send.uid = UserData.getInstance(activity).getId();
				CollectionController.getInstance().doHttpTask("userCollect/cancel",
						send, activity, new CancelWaterCollectionHandler(this,ResponseBase.class,moduleno,callback,activity,model));
			}
		}
		
	}
	
	/**
	 * 添加收藏
	 * @param resid
	 * @param type
	 * @param moduleNo
	 * @param title
	 * @param content
	 * @param activity
	 * @param callback
	 */
	public void addCollection(String resid, int type, String moduleNo, String title, String content,BaseActivity activity,ResultCallback callback){
		Logger.log("CollectUtil", "AddCollection");
		
		SendCollection send = new SendCollection();
		send.resid = resid;
		send.uid = UserData.getInstance(activity).getId();
		send.type = type;
		send.title = title;
		send.content = content;
		send.moduleno = moduleNo;
		
		// Nothing is cached at send time; the entry joins a cache only once the server returns its
		// id, in AddCollectionHandler.
		CollectionController.getInstance().doHttpTask("userCollect/add",
				send, activity, new AddCollectionHandler(this,ResponseCollectSuc.class,moduleNo,resid,content,title,type,callback,activity));
	}
	
	public void setBusChanged(boolean busChanged) {
		this.busChanged = busChanged;
	}

	public void setWaterChanged(boolean waterChanged) {
		this.waterChanged = waterChanged;
	}
	public boolean isBusChanged() {
		return busChanged;
	}
	public boolean isWaterChanged() {
		return waterChanged;
	}
	
	/**
	 * Emptying a cache makes the next queryCollection for that side fetch from the server again.
	 */
	public void clearBusCollections() {
		busCollections.clear();
	}
	
	public void clearWaterCollections() {
		waterCollections.clear();
	}
	
}
