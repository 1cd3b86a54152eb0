/*
 * Identifies a user by id and phone number.
 */
package belneza.com.cn.ui.http.query;

public class SendUserMsg {

	/**用户id*/
	public int id;
	/**用户电话*/
	public String tel;
	
}
