package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseCode;

/**
 * Subclass so Gson keeps the generic ResponseCode type at runtime; activity is not read.
 */
class ResponseCodeType extends TypeToken<ResponseCode>
{
	final ForgetPwdGetCodeActivity activity;
	
	ResponseCodeType(ForgetPwdGetCodeActivity act) {
		activity = act;
	}
}
