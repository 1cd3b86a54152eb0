/*
 * Subclassing TypeToken records ResponseCode as a runtime type, so Gson-based parsing can build
 * that class.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseCode;

class GetCodeResponseType extends TypeToken<ResponseCode>{

	final RegisterGetCodeActivity activity;

	GetCodeResponseType(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
}
