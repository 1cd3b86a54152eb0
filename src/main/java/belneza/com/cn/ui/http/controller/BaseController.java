/*
 * Builds a signed request envelope and posts it to a URL made of the server base, the fixed
 * "/xxt_api/" segment, the subclass's Function and the call's functionName. Each public method
 * puts the payload and the common device parameters into a SendBase as JSON strings and signs it.
 * It then sends the envelope through the inherited sendMessage (via httptask) or, in
 * doHttpBaseTask, through a new HttpRequester. Both paths feed the BaseHttpResponseHandler the
 * same way: status 200 calls onHttpCompleted with the raw body, any other status or a transport
 * error calls onHttpError, and a null handler drops the result.
 */
package belneza.com.cn.ui.http.controller;

import android.content.Context;

import com.gci.nutil.Logger;
import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.net.HttpController;
import com.gci.nutil.net.request.HttpRequester;
import com.gci.nutil.net.request.HttpResponseCallback;

import belneza.com.cn.ui.http.BaseHttpResponseHandler;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.http.query.SendBase;
import belneza.com.cn.ui.http.query.SendParametes;

public class BaseController extends HttpController{
	/**
	 * Module path segment set once by each subclass constructor. For example CollectionController
	 * uses "user", so ADD_COLLECTION resolves to base + "/xxt_api/user/userCollect/add".
	 */
	String Function;
	public BaseController(String function ) {
		super(10000,2,false);
		this.Function=function;
	}
	
	public BaseController(String function,boolean isRender ) {
		super(10000,2,isRender);
		this.Function=function;
	}

	/**
	 * Sends with no token, and passes no activity to sendMessage, so no loading state is tied to
	 * the activity.
	 */
	public void doHttpTask(final String functionName,Object send,BaseActivity activity,
			final BaseHttpResponseHandler handler){
		// One timestamp feeds both the envelope and the gpstime of the common parameters, so
		// within a call the two match.
		long timestamp = System.currentTimeMillis();
		SendBase sendBase = new SendBase();
		sendBase.timestamp = timestamp;
		sendBase.reqpara = HttpConfig.gson.toJson(SendParametes.getSendParametes(activity,timestamp));
		sendBase.data = HttpConfig.gson.toJson(send);
		// Signing must follow the assignments above because the signature covers timestamp,
		// reqpara and data; setting any of them afterwards would send a signature computed over
		// stale values.
		sendBase.sign(activity);
		
		httptask(functionName, activity, sendBase, handler, null, false);
	}
	
	/**
	 * 带加载状态的请求，并把token一起传给请求
	 */
	public void doHttpTask(final String functionName,Object send,BaseActivity activity,
			final BaseHttpResponseHandler handler,String token){
		long timestamp = System.currentTimeMillis();
		SendBase sendBase = new SendBase();
		sendBase.timestamp = timestamp;
		sendBase.reqpara = HttpConfig.gson.toJson(SendParametes.getSendParametes(activity,timestamp));
		sendBase.data = HttpConfig.gson.toJson(send);
		sendBase.sign(activity);
		
		httptask(functionName, activity, sendBase, handler, token, true);
	}
	
	/**
	 * For callers holding only a Context: it bypasses sendMessage and posts through a fresh
	 * HttpRequester on each call, with the same URL form and handler mapping.
	 */
	public void doHttpBaseTask(final String functionName,Object send,Context activity,
			final BaseHttpResponseHandler handler){
		long timestamp = System.currentTimeMillis();
		SendBase sendBase = new SendBase();
		sendBase.timestamp = timestamp;
		sendBase.reqpara = HttpConfig.gson.toJson(SendParametes.getSendParametes(activity,timestamp));
		sendBase.data = HttpConfig.gson.toJson(send);
		sendBase.sign(activity);
		String url=HttpConfig.getUrl()+"/xxt_api/"+Function+"/"+functionName;
		Logger.d("com.gci.xxt.http","QueryHttp:"+url);
		Logger.d("com.gci.xxt.http","netQuery:"+HttpConfig.gson.toJson(sendBase));
		HttpRequester requester=new HttpRequester();
		requester.request(url,sendBase, new HttpResponseCallback() {
			@Override
			public void OnTimeOutComfireCancel() {
			}
			@Override
			public void OnReponse(int responseCode, String responseMessage) {
				Logger.d("com.gci.xxt.http",Function+"/"+functionName+"--"+"netResult:"+responseMessage);
				if (handler!=null) {
					if (responseCode==200) {
						handler.onHttpCompleted(responseMessage);
					}else {
						handler.onHttpError(new Exception("服务器出现异常: "+responseMessage));
					}
				}
			}
			@Override
			public boolean OnHttpError(Exception error) {
				Logger.error("com.gci.xxt.http","netResult:"+error);

				if (handler!=null) {
					handler.onHttpError(error);
				}
				return false;
			}
			@Override
			public boolean OnComplete() {
				return false;
			}
		},10000);
	}
	
	/**
	 * Shared by both doHttpTask overloads. isLoading decides whether the activity reaches
	 * sendMessage, and token is forwarded unchanged, which is null when the caller gave none.
	 */
	private void httptask(final String functionName,BaseActivity activity,Object send,
			final BaseHttpResponseHandler handler,String token,boolean isLoading){
		String url=HttpConfig.getUrl()+"/xxt_api/"+Function+"/"+functionName;
		Logger.d("com.gci.xxt.http","QueryHttp:"+url);
		Logger.d("com.gci.xxt.http","netQuery:"+HttpConfig.gson.toJson(send));
		sendMessage(url, send, isLoading?activity:null, new HttpResponseCallback() {
			@Override
			public void OnTimeOutComfireCancel() {
			}
			@Override
			public void OnReponse(int responseCode, String responseMessage) {
				Logger.d("com.gci.xxt.http",Function+"/"+functionName+"--"+"netResult:"+responseMessage);
				if (responseCode==200) {
					if (handler!=null) {
						handler.onHttpCompleted(responseMessage);
					}
				}else {
					if (handler!=null) {
						handler.onHttpError(new Exception("服务器出现异常: "+responseMessage));
					}
				}
			}
			@Override
			public boolean OnHttpError(Exception error) {
				Logger.error("com.gci.xxt.http","netResult:"+error);
				if (handler!=null) {
					handler.onHttpError(error);
				}
				return false;
			}
			@Override
			public boolean OnComplete() {
				return false;
			}
		},token);
	}
}
