package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

/**
 * Stand-in for QQ sign-in, a sign-in service that can't be had here. By default every sign-in is
 * cancelled. Only a test's own call sets profile (openid, nickname, gender, city, figureurl_qq_2);
 * then login answers with that account's token and UserInfo with the profile.
 */
public class Tencent {
    public static JSONObject profile;

    private String accessToken;
    private String openId;

    public static Tencent createInstance(String appId, Activity activity) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }

    public QQToken getQQToken() {
        return new QQToken(openId);
    }

    /**
     * expiresIn is dropped here, so isSessionValid never lets a session expire, unlike the QQ SDK.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Answers at once and ignores activity and scope, where the QQ SDK opens its sign-in screen.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        if (profile == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject().put("openid", profile.getString("openid"))
                    .put("access_token", "token-" + profile.getString("openid")).put("expires_in", 7776000L));
        } catch (Exception e) {
            UiError error = new UiError();
            error.errorDetail = e.toString();
            listener.onError(error);
        }
    }

    /**
     * The stand-in opens no sign-in screen, so no activity result ever carries its answer.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
