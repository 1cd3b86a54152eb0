/*
 * Copies a parsed QQ profile into the ThirdUserInfo singleton that startProfile has just reset,
 * then starts loading the avatar from its URL.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

class QqUserInfoListener extends QqBaseListener<QqUserInfo> {
    final QqLoginHelper loginHelper;

    QqUserInfoListener(QqLoginHelper helper, Class cls) {
        super(helper, cls);
        this.loginHelper = helper;
    }

    @Override
    protected void onResult(QqUserInfo result) {
        ThirdUserInfo info = ThirdUserInfo.getInstance();
        info.nickname = result.nickname;

        // "男" maps to 1 and "女" to 0; any other value leaves the -1 that a fresh profile starts
        // with.
        if ("男".equals(result.gender)) {
            info.gender = 1;
        } else if ("女".equals(result.gender)) {
            info.gender = 0;
        }
        info.city = result.city;

        info.avatarUrl = result.avatarUrl;

        // Passing no view means the bitmap is handed over unscaled, on the loader's worker thread.
        info.loadAvatar(null, result.avatarUrl, new QqAvatarCallback(this, info));

    }
}
