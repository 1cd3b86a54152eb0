/*
 * Pairs a phone number with the code entered for verification.
 */
package belneza.com.cn.ui.http.query;

public class SendCheckCode{

	public String tel;
	public String code;
	
}
