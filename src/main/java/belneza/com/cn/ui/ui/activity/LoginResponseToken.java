/*
 * A named TypeToken subclass capturing ResponseLogin as its generic type for Gson parsing.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseLogin;

class LoginResponseToken extends TypeToken<ResponseLogin> {

	final LoginActivity activity;

	LoginResponseToken(LoginActivity activity){
		this.activity = activity;
	}

}
