/*
 * With no profile set, login shows the cancel message and stops. Otherwise profile becomes the
 * current ThirdUserInfo with loginType 3, and the login screen's loginThirdsys carries on.
 */
package belneza.com.cn.ui.thirdLogin.weixin;

import android.widget.Toast;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;
import belneza.com.cn.ui.ui.activity.LoginActivity;

/**
 * Weixin sign-in. Weixin is a sign-in service that can't be had here: this stand-in reports
 * "cancelled" unless a test's own call sets profile; then that account (loginType 3) signs in to
 * the server through the login screen.
 */
public class WeixinLoginHelper {

    /** Set only by a test's own call: the Weixin account that signs in. */
    public static ThirdUserInfo profile;

    private final LoginActivity activity;

    private WeixinLoginHelper(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * A new helper is made on each call, bound to the given login screen.
     */
    public static WeixinLoginHelper getInstance(LoginActivity activity) {
        return new WeixinLoginHelper(activity);
    }

    public void login() {
        if (profile == null) {
            Toast.makeText(activity, R.string.errcode_cancel, Toast.LENGTH_SHORT).show();
            return;
        }
        // The type is set before loginThirdsys is called, so it is in place when that call runs.
        ThirdUserInfo.setInstance(profile).loginType = 3;
        activity.loginThirdsys();
    }
}
