/*
 * Runs the steps after a QQ login in order: reset the profile with the openId, set the token, then
 * fetch the profile, which needs the valid session set just before.
 */
package belneza.com.cn.ui.thirdLogin.qq;

class QqLoginListener extends QqBaseListener<QqTokenInfo> {
    final QqLoginHelper loginHelper;

    QqLoginListener(QqLoginHelper helper, Class cls) {
        super(helper, cls);
        this.loginHelper = helper;
    }

    @Override
    protected void onResult(QqTokenInfo result) {
        loginHelper.startProfile(result.openId);
        loginHelper.applyTokenInfo(result);
        loginHelper.fetchUserInfo();
    }
}
