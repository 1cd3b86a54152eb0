/*
 * Callback contract for HTTP requests: implementations receive either the response body string or
 * the Exception that ended the request.
 */
package belneza.com.cn.ui.http;

public abstract class BaseHttpResponseHandler {
	public abstract void onHttpCompleted(String body);

	public abstract void onHttpError(Exception e);
}
