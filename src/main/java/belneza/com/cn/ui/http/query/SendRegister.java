/*
 * Registration body holding a phone number and password.
 */
package belneza.com.cn.ui.http.query;

public class SendRegister{

	public String tel;
	public String pwd;

}
