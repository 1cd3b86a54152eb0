/*
 * Handles the reply to a cancel request that CollectUtil.deleteWaterCollection sends for one
 * cached water model. On success it raises waterChanged, notifies the optional callback, posts a
 * success toast and removes the model from the water cache. On error or failure it only notifies
 * the callback and posts a failure toast, so the cache keeps the model.
 */
package belneza.com.cn.ui.util;

import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

class CancelWaterCollectionHandler extends GsonHttpResponseHandler{
	final CollectUtil collectUtil;
	
	private final String moduleno;
	private final ResultCallback callback;
	private final BaseActivity activity;
	private final WaterCollectionModel model;
	
	CancelWaterCollectionHandler(CollectUtil collectUtil, Class responseClass, String moduleno, ResultCallback callback, BaseActivity activity, WaterCollectionModel model) {
        super(responseClass);
        this.collectUtil = collectUtil;
        this.moduleno = moduleno;
        this.callback = callback;
        this.activity = activity;
        this.model = model;
    }
	
	public void handleCancelWaterResult(ResponseBase response){
		if(moduleno.equals("10005")){
			collectUtil.waterChanged = true;
		}else{
			collectUtil.waterChanged = true;
		}
		if(callback!=null){
			callback.onSuccess(response);
		}
		activity.runOnUiThread(new CancelWaterSuccessToast(this,activity));
		// The model is removed after callback.onSuccess has run, so the callback still finds it in
		// waterCollections. List.remove drops only the first element equal to model, and does
		// nothing if the model is already gone.
		collectUtil.waterCollections.remove(model);
	}

	@Override
	public void onError(Exception exception) {
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new CancelWaterErrorToast(this,activity));
	}

	@Override
	public void onFail(ResponseBase response) {
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new CancelWaterFailToast(this,activity));
	}

	@Override
	public void onSuccess(Object obj) {
		handleCancelWaterResult((ResponseBase)obj);
	}
}
