package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseCheckCode;

/**
 * Supplies ResponseCheckCode as the Gson target type for the code-check reply.
 */
class CheckCodeResponseType2 extends TypeToken<ResponseCheckCode>{

	final /* synthetic */ RegisterGetCodeActivity activity;

	CheckCodeResponseType2(RegisterGetCodeActivity activity) {
		this.activity = activity;
	}
}
