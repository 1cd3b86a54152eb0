/*
 * Request body describing one item a user saves: owner, type, module, resource and display text.
 */
package belneza.com.cn.ui.http.query;

public class SendCollection{

	/**发送的acc*/
	public int uid;
	/**发送的type*/
	public int type;
	/**发送的模块标识*/
	public String moduleno;
	public String content;
	/**资源编号*/
	public String resid;
	public String title;
}
