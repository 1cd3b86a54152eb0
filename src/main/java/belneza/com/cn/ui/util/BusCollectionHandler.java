/*
 * Receives the bus collection list requested by CollectUtil.queryCollection and makes it the
 * contents of the shared bus cache, so later queries are answered from memory. Failures only
 * notify the optional callback; no toast is shown and the cache is left as it was.
 */
package belneza.com.cn.ui.util;

import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.http.response.ResponseBusCollection;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;

class BusCollectionHandler extends GsonHttpResponseHandler{
	final CollectUtil collectUtil;
	private final ResultCallback callback;
	
	BusCollectionHandler(CollectUtil collectUtil, Class responseClass, ResultCallback callback)
	{
	      super(responseClass);
	      this.collectUtil = collectUtil;
	      this.callback = callback;
	}
	
	/**
	 * The cache is cleared before addAll, so the server list replaces the cache rather than being
	 * appended to it; a null retData leaves the cache untouched and reports onFail.
	 */
	public void handleBusResult(ResponseBusCollection response){
		if(response.retData!=null){
			collectUtil.busCollections.clear();
			collectUtil.busCollections.addAll(response.retData);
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
		handleBusResult((ResponseBusCollection)obj);
		
	}
}
