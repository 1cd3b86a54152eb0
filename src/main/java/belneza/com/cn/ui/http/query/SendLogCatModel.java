/*
 * Wraps one log text string as a request body.
 */
package belneza.com.cn.ui.http.query;

public class SendLogCatModel{
	public String log;
}
