package com.tencent.connect;

import android.app.Activity;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Stand-in for QQ sign-in (see com.tencent.tauth.Tencent): answers with the profile a test handed
 * in, or reports cancelled.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Activity activity, QQToken token) {
        this.token = token;
    }

    /**
     * Answers at once, where the QQ SDK first fetches the profile online.
     */
    public void getUserInfo(IUiListener listener) {
        if (Tencent.profile != null && token.openId.equals(Tencent.profile.optString("openid"))) {
            listener.onComplete(Tencent.profile);
        } else {
            listener.onCancel();
        }
    }
}
