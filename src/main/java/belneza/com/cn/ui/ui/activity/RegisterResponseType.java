/*
 * Subclassing TypeToken records ResponseRegister as a runtime type, which Gson parsing in
 * RegisterResponseHandler needs.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseRegister;

class RegisterResponseType extends TypeToken<ResponseRegister>{

	final RegisterActivity activity;

	RegisterResponseType(RegisterActivity activity) {
		this.activity = activity;
	}
}
