/*
 * Phone number and integer type for requesting a code.
 */
package belneza.com.cn.ui.http.query;

public class SendGetCode {

	public String tel;
	
	public int type;
}
