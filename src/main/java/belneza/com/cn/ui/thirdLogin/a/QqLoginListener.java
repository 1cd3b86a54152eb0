package belneza.com.cn.ui.thirdLogin.a;

import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

class QqLoginListener extends QqBaseListener<QqTokenInfo> {
    final QqLoginHelper loginHelper;

    QqLoginListener(QqLoginHelper helper, Class cls) {
        super(helper, cls);
        this.loginHelper = helper;
    }

    @Override
    protected void onResult(QqTokenInfo result) {
        // Starts a fresh profile so no field of an earlier login carries over; loginType 1 marks a
        // QQ login.
        ThirdUserInfo info = ThirdUserInfo.setInstance(null);
        info.openId = result.openId;
        info.loginType = 1;
        loginHelper.applyTokenInfo(result);
        // The token must be applied first, because the fetch needs a valid session.
        loginHelper.fetchUserInfo();
    }
}
