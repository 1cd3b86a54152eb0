/*
 * Drives QQ login through the Tencent SDK. login either opens the QQ login screen with
 * loginListener or, when a session is already valid, resets the profile and fetches user info
 * directly. After a screen login, QqLoginListener calls startProfile, then applyTokenInfo, then
 * fetchUserInfo. userInfoListener then fills ThirdUserInfo and loads the avatar. The owning
 * activity must pass its activity results to handleActivityResult, or the login result never
 * reaches loginListener.
 */
package belneza.com.cn.ui.thirdLogin.qq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import belneza.com.cn.ui.thirdLogin.BitmapCallback;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class QqLoginHelper {
    Activity activity;
    BitmapCallback callback;
    /**
     * Both listeners are built at construction and keep this helper, which gives them the activity
     * and the follow-up steps.
     */
    IUiListener loginListener = new QqLoginListener(this, QqTokenInfo.class);

    IUiListener userInfoListener = new QqUserInfoListener(this, QqUserInfo.class);
    private Tencent tencent;

    /**
     * 构造函数
     *
     * @param activity 登录操作所在的Activity
     */
    public QqLoginHelper(Activity activity) {
        this.activity = activity;
        tencent = Tencent.createInstance("QQ_APP_ID", activity);
    }

    final void startProfile(String openId) {
        // setInstance(null) drops any earlier profile, so no fields from a previous login carry
        // over before the openId and login type are set.
        ThirdUserInfo info = ThirdUserInfo.setInstance(null);
        info.openId = openId;
        info.loginType = 1;
    }

    /**
     * 使用AccessToken获取用户信息
     */
    final void fetchUserInfo() {
        // Without a valid session nothing is requested, and no listener is called.
        if (tencent != null && tencent.isSessionValid()) {
            UserInfo info = new UserInfo(this.activity, tencent.getQQToken());
            info.getUserInfo(userInfoListener);
        }
    }

    /**
     * 处理Activity返回结果
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("WTF", "QQ登录-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);
        // QQ SDK 的请求代码
        if (requestCode == 11101
                || requestCode == 10102) {
            // Only the two request codes checked here reach the SDK; any other result is ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

    /**
     * 配置AccessToken和OpenId
     *
     * @param info AccessToken的信息
     */
    public void applyTokenInfo(QqTokenInfo info) {
        // Set the access token
        if (info != null) {
            String accessToken, expiresIn, openId;
            accessToken = info.accessToken;
            // The Long becomes a string, such as 7200 becoming "7200"; null becomes "", which
            // fails the check below.
            expiresIn = info.expiresIn == null ? "" : info.expiresIn.toString();
            openId = info.openId;
            // The token and openId are set only when all three values are non-empty; otherwise the
            // session is left as it was.
            if (!TextUtils.isEmpty(accessToken)
                    && !TextUtils.isEmpty(expiresIn)
                    && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expiresIn);
                tencent.setOpenId(openId);
            }
        }
    }

    /**
     * 登录操作
     */
    public void login(BitmapCallback callback) {
        this.callback = callback;
        // A valid session skips the login screen and goes straight to the profile fetch, with a
        // fresh QQ profile as after a login.
        if (!tencent.isSessionValid()) {
            // Opens the QQ login with scope "all"; the result comes back through
            // handleActivityResult.
            tencent.login(activity, "all", loginListener);
        } else {
            startProfile(tencent.getQQToken().openId);
            fetchUserInfo();
        }
    }
}
