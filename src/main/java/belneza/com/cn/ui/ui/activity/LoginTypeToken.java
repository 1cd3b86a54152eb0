/*
 * Gson type token for ResponseLogin that also keeps a reference to its SplashActivity.
 */
package belneza.com.cn.ui.ui.activity;

import com.google.gson.reflect.TypeToken;

import belneza.com.cn.ui.http.response.ResponseLogin;

class LoginTypeToken extends TypeToken<ResponseLogin> {
    final SplashActivity activity;

    LoginTypeToken(SplashActivity activity) {
        this.activity = activity;
    }
}
