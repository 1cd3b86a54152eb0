/*
 * Turns a JSON response body into a typed result for subclasses. onHttpCompleted parses the body
 * twice with the shared HttpConfig.gson: first as ResponseBase to read retcode, then, only when
 * retcode is 0, as T. Zero leads to onSuccess, any other code to onFail, and any exception,
 * including a transport error passed to onHttpError, ends in onError.
 */
package belneza.com.cn.ui.http;

import com.gci.nutil.Logger;
import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseBase;

import java.lang.reflect.Type;

public abstract class GsonHttpResponseHandler<T> extends
		BaseHttpResponseHandler {

	protected Type type;

	/**
	 * Use this constructor for generic targets such as List<X>; classes stays null, so parsing
	 * goes through type.
	 */
	public GsonHttpResponseHandler(TypeToken<T> type) {
		this.type = type.getType();
	}

	private Class<T> classes = null;

	public GsonHttpResponseHandler(Class<T> classes) {
		this.classes = classes;
	}

	@Override
	public void onHttpCompleted(String body) {
		// onSuccess and onFail run inside this try, so an exception thrown by a subclass callback
		// is also logged and sent to onError. An empty body makes Gson return null, and reading
		// retcode then throws into the same path.
		try {
			ResponseBase base = HttpConfig.gson.fromJson(body,
					ResponseBase.class);
			if (base.retcode == 0) {
				T t = null;
				// A Class given at construction wins; otherwise the TypeToken's Type is used. Each
				// constructor sets exactly one of the two.
				if (classes != null) {
					t = HttpConfig.gson.fromJson(body, classes);
				} else {
					t = HttpConfig.gson.fromJson(body, type);
				}
				onSuccess(t);
			} else {
				onFail(base);
			}
		} catch (Exception e) {
			Logger.log(HttpConfig.HTTP_TAG, "response:" + body);
			Logger.log(HttpConfig.HTTP_TAG, "gson error:", e);
			onError(e);
		}
	}

	public void onError(Exception error) {
	}

	public abstract void onSuccess(T t);

	public void onFail(ResponseBase base) {
	}

	@Override
	public void onHttpError(Exception e) {
		onError(e);
	}
}
