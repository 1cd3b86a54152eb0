/*
 * Request body pairing a collection record id with the user's uid.
 */
package belneza.com.cn.ui.http.query;

public class SendCancelCollection{

	/**id*/
	public int id;
	/**acc*/
	public int uid;
}
