package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseCheckCode;

/**
 * Subclass so Gson keeps the ResponseCheckCode type at runtime; activity is not read.
 */
class CheckCodeResponseType extends TypeToken<ResponseCheckCode>
{
	final ForgetPwdGetCodeActivity activity;
	
	CheckCodeResponseType(ForgetPwdGetCodeActivity act) {
		activity = act;
	}
	
}
