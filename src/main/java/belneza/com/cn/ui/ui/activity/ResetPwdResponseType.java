/*
 * Subclassing TypeToken records ResponseReSetPwd as a runtime type, which
 * ResetPwdResponseHandler's Gson parsing needs.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseReSetPwd;

class ResetPwdResponseType  extends TypeToken<ResponseReSetPwd>{

	final ResetPwdActivity activity;

	ResetPwdResponseType(ResetPwdActivity activity) {
		this.activity = activity;
	}
}
