/*
 * Process-wide singleton for the profile from third-party login. The QQ flow resets it with
 * setInstance(null), fills it through the listeners, and BaseLoginActivity reads it to build its
 * login requests.
 */
package belneza.com.cn.ui.thirdLogin;

import android.graphics.Bitmap;
import android.view.View;

public class ThirdUserInfo {
    private static ThirdUserInfo instance;
    /**
     * Stays 0 until a login path sets it; the QQ path sets 1.
     */
    public int loginType = 0;
    public String openId;
    /**
     * -1 until a known gender is read; QqUserInfoListener sets 1 or 0.
     */
    public int gender = -1;
    public String city;
    public String nickname;
    public Bitmap avatar;
    public String avatarUrl;


    private ThirdUserInfo() {

    }

    public static ThirdUserInfo getInstance() {
        if (instance == null) {
            instance = new ThirdUserInfo();
        }
        return instance;
    }

    public static ThirdUserInfo setInstance(ThirdUserInfo value) {

        // Null stands for a reset: a fresh, empty profile takes its place, so this never returns
        // null.
        if (value == null) {
            instance = new ThirdUserInfo();
        } else {
            instance = value;
        }
        return instance;
    }

    public void loadAvatar(View view, String url, BitmapCallback callback) {
        // Without a callback the bitmap would have nowhere to go, so no thread is started.
        if (callback != null) {
            Thread thread = new Thread(new AvatarLoadTask(this, url, view, callback));
            thread.start();
        }
    }

}
