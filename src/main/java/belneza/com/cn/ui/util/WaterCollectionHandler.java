/*
 * Receives the water collection list requested by CollectUtil.queryCollection, parsed through the
 * TypeToken given to the constructor, and makes it the contents of the shared water cache.
 * Failures only notify the optional callback, with no toast.
 */
package belneza.com.cn.ui.util;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.water.http.response.ResponseWaterCollection;

class WaterCollectionHandler extends GsonHttpResponseHandler{
	final CollectUtil collectUtil;
	private final ResultCallback callback;
	
	WaterCollectionHandler(CollectUtil collectUtil, TypeToken typeToken, ResultCallback callback)
    {
        super(typeToken);
        this.collectUtil = collectUtil;
        this.callback = callback;
    }
	
	public void handleWaterResult(ResponseWaterCollection response){
		if(response.retData!=null){
			// Clearing first makes the server list replace the cache rather than extend it; a null
			// retData leaves the cache as it was and reports onFail.
			collectUtil.waterCollections.clear();
			collectUtil.waterCollections.addAll(response.retData);
			if(callback!=null){
			callback.onSuccess(response.retData);
			}
		}else if(callback!=null){
			callback.onFail();
		}
	}
	@Override
	public void onError(Exception exception) {
		if(callback!=null){
			callback.onFail();
		}
		
	}

	@Override
	public void onFail(ResponseBase response) {
		if(callback!=null){
			callback.onFail();
		}
		
	}

	@Override
	public void onSuccess(Object obj) {
		handleWaterResult((ResponseWaterCollection)obj);
	}
}
