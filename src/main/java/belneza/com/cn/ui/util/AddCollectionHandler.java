/*
 * Handles the server's reply to an add request sent by CollectUtil.addCollection. The constructor
 * receives the same fields that were sent, so the new entry can be cached without fetching the
 * list again. A reply carrying data prepends a model to CollectUtil's bus or water cache and
 * raises that cache's changed flag. Every outcome notifies the optional callback, and toasts are
 * posted to the activity's UI thread through the Add*Toast runnables.
 */
package belneza.com.cn.ui.util;

import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseCollectSuc;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

class AddCollectionHandler extends GsonHttpResponseHandler{
	final CollectUtil collectUtil;

	private final String moduleno,resid,content,title;
	private final int type;
	private final ResultCallback callback;
	private final BaseActivity activity;
	
	AddCollectionHandler(CollectUtil collectUtil, Class responseClass, String moduleno, String resid, String content, String title, int type, ResultCallback callback, BaseActivity activity)
    {
        super(responseClass);
        this.collectUtil = collectUtil;
        this.moduleno = moduleno;
        this.resid = resid;
        this.content = content;
        this.title = title;
        this.type = type;
        this.callback = callback;
        this.activity = activity;
    }
	
	/**
	 * moduleno "10002" selects the bus cache and any other value selects the water cache. The
	 * model takes the server-assigned id from retData, which the delete methods later send to
	 * cancel it. Inserting at index 0 puts the newest entry first. A null retData only reports
	 * onFail and shows no toast.
	 */
	public void handleAddSuccess(ResponseCollectSuc response){
		if(response.retData!=null){
			if(moduleno.equals("10002")){
				collectUtil.busChanged = true;
				BusCollectionModel model = new BusCollectionModel();
				model.resid = resid;
				model.id = response.retData.id;
				model.content = content;
				model.title = title;
				model.type = type;
				collectUtil.busCollections.add(0, model);
			}else{
				collectUtil.waterChanged = true;
				WaterCollectionModel model = new WaterCollectionModel();
				model.resid = resid;
				model.id = response.retData.id;
				model.content = content;
				model.title = title;
				model.type = type;
				collectUtil.waterCollections.add(0, model);
			}
		}else if(callback!=null){
			callback.onFail();
		}
		// The success toast is posted only when a callback was supplied; with a null callback the
		// cache is still updated but nothing is shown.
		if(callback!=null && response.retData!=null){
			callback.onSuccess(response);
			activity.runOnUiThread(new AddSuccessToast(this,activity));
		}
	}
	
	@Override
	public void onError(Exception exception){
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new AddErrorToast(this,activity));
	}

	@Override
	public void onFail(ResponseBase response) {
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new AddFailToast(this,activity));
	}

	@Override
	public void onSuccess(Object obj) {
		handleAddSuccess((ResponseCollectSuc)obj);
	}
	
}
