/*
 * Stores a loaded QQ avatar on the profile that requested it, republishes that profile as the
 * ThirdUserInfo instance, and passes the bitmap on to the login caller.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import android.graphics.Bitmap;

import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;
import belneza.com.cn.ui.thirdLogin.BitmapCallback;

class QqAvatarCallback implements BitmapCallback {
    final QqUserInfoListener listener;
    private final ThirdUserInfo userInfo;

    QqAvatarCallback(QqUserInfoListener listener, ThirdUserInfo userInfo) {
        this.listener = listener;
        this.userInfo = userInfo;
    }

    @Override
    public void onLoaded(Bitmap value) {
        userInfo.avatar = value;
        // Makes this profile the singleton again, even if another login replaced it in the
        // meantime.
        ThirdUserInfo.setInstance(userInfo);

        // The callback comes from QqLoginHelper.login; when it is null the avatar only reaches the
        // profile.
        if (listener.loginHelper.callback != null) {

            listener.loginHelper.callback.onLoaded(value);
        }
    }
}
