/*
 * Handles the reply to a cancel request that CollectUtil.deleteBusCollection sends for one cached
 * bus model. On success it raises the changed flag chosen by moduleno, notifies the callback,
 * posts a success toast and drops the model from the bus cache. On error or failure it notifies
 * the callback and posts a failure toast, leaving the cache unchanged.
 */
package belneza.com.cn.ui.util;

import com.gci.nutil.base.BaseActivity;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class CancelBusCollectionHandler extends GsonHttpResponseHandler{
	final CollectUtil collectUtil;
	
	private final String moduleno;
	private final ResultCallback callback;
	private final BaseActivity activity;
	private final BusCollectionModel model;
	
	CancelBusCollectionHandler(CollectUtil collectUtil, Class responseClass, String moduleno, ResultCallback callback, BaseActivity activity, BusCollectionModel model) {
        super(responseClass);
        this.collectUtil = collectUtil;
        this.moduleno = moduleno;
        this.callback = callback;
        this.activity = activity;
        this.model = model;
    }
	
	public void handleCancelBusResult(ResponseBase response){
		if(moduleno.equals("10002")){
			collectUtil.busChanged = true;
		}else{
			collectUtil.waterChanged = true;
		}
		if(callback!=null){
			callback.onSuccess(response);
		}
		activity.runOnUiThread(new CancelBusSuccessToast(this,activity));
		// Removal runs after callback.onSuccess, so code inside the callback still sees the
		// cancelled model in busCollections. List.remove drops only the first element equal to
		// model.
		collectUtil.busCollections.remove(model);
	}

	@Override
	public void onError(Exception exception) {
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new CancelBusErrorToast(this,activity));
	}

	@Override
	public void onFail(ResponseBase response) {
		if(callback!=null){
			callback.onFail();
		}
		activity.runOnUiThread(new CancelBusFailToast(this,activity));
	}

	@Override
	public void onSuccess(Object obj) {
		handleCancelBusResult((ResponseBase)obj);
	}
}
