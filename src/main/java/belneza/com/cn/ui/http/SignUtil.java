/*
 * Obtains a signature string for param by asking the JniClient instance for its charset, passing
 * param with that charset to getSignData, and returning whatever it gives back.
 */
package belneza.com.cn.ui.http;

import android.content.Context;

import gci.com.cn.ui.JniClient;

public class SignUtil {
	public static String getSign(Context context,String param){
		
		JniClient jniClient = JniClient.getInstance(context);
		
		String charSet = jniClient.getCharSet();
		
		return jniClient.getSignData(param,charSet); 
	}
}
