/*
 * Single-field request body whose adid identifies one advertisement.
 */
package belneza.com.cn.ui.http.query;

public class SendAdClickCount {
	/**广告编号*/
	public String adid;
}
