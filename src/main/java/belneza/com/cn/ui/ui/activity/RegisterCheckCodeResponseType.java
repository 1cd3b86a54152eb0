/*
 * Subclassing TypeToken fixes ResponseCheckCode as the captured type argument, which
 * RegisterCheckCodeResponseHandler receives to parse the reply.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseCheckCode;

/**
 * Supplies ResponseCheckCode as the Gson target type for the code-check reply.
 */
class RegisterCheckCodeResponseType extends TypeToken<ResponseCheckCode>{

	final RegisterGetCodeActivity activity;

	RegisterCheckCodeResponseType(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
}
