/*
 * With no profile set, showQrCode shows the cancel message and never calls back. Otherwise profile
 * becomes the current ThirdUserInfo with loginType 2, and the callback receives a small bitmap as
 * the code image.
 */
package belneza.com.cn.ui.thirdLogin.weibo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.thirdLogin.BitmapCallback;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;
import belneza.com.cn.ui.ui.activity.LoginActivity;

/**
 * Weibo sign-in. Weibo is a sign-in service that can't be had here: this stand-in reports
 * "cancelled" unless a test's own call sets profile; then the sign-in code is shown for that
 * account (loginType 2) and the program's own login goes on.
 */
public class WeiboLoginHelper {

    /** Set only by a test's own call: the Weibo account that signs in. */
    public static ThirdUserInfo profile;

    private final LoginActivity activity;

    public WeiboLoginHelper(LoginActivity activity) {
        this.activity = activity;
    }

    public void showQrCode(BitmapCallback callback) {
        if (profile == null) {
            Toast.makeText(activity, R.string.errcode_cancel, Toast.LENGTH_SHORT).show();
            return;
        }
        // loginType is set on the object that setInstance returns, before the callback runs.
        ThirdUserInfo.setInstance(profile).loginType = 2;
        // The pixels run row by row: black then white on top, white then black below, making a 2×2
        // bitmap.
        callback.onLoaded(Bitmap.createBitmap(new int[]{Color.BLACK, Color.WHITE, Color.WHITE, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888));
    }
}
