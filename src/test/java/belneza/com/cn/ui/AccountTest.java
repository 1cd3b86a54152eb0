/*
 * Runs sign-in, registration, password reset and third-party sign-in from start to finish through
 * the real activities and the shared TransitServer. Each test seeds the server or a static sign-in
 * profile, drives the screens with the helpers from AppTest, and checks dialogs, toasts, the next
 * started activity and the session user. Server answers come back on background threads, so the
 * checks wait with waitFor or rely on the settle that click and open run. The profiles are static
 * and outlive a test, so they are cleared after each one.
 */
package belneza.com.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;
import belneza.com.cn.ui.thirdLogin.weibo.WeiboLoginHelper;
import belneza.com.cn.ui.thirdLogin.weixin.WeixinLoginHelper;
import belneza.com.cn.ui.ui.activity.BindGetcodeActivity;
import belneza.com.cn.ui.ui.activity.BindPhoneSucActivity;
import belneza.com.cn.ui.ui.activity.BindingPhoneActivity;
import belneza.com.cn.ui.ui.activity.ForgetPwdGetCodeActivity;
import belneza.com.cn.ui.ui.activity.LoginActivity;
import belneza.com.cn.ui.ui.activity.MainActivity;
import belneza.com.cn.ui.ui.activity.RegisterActivity;
import belneza.com.cn.ui.ui.activity.RegisterGetCodeActivity;
import belneza.com.cn.ui.ui.activity.RegisterSuccessActivity;
import belneza.com.cn.ui.ui.activity.ResetPwdActivity;
import belneza.com.cn.ui.ui.activity.ResetPwdSuccessActivity;

public class AccountTest extends AppTest {

    /**
     * Clearing all three profiles keeps the null default that thirdPartySignInIsCancelledByDefault
     * relies on, whichever test ran before it.
     */
    @After
    public void signOutServices() {
        Tencent.profile = null;
        WeiboLoginHelper.profile = null;
        WeixinLoginHelper.profile = null;
    }

    /**
     * Sets the text directly, with no key events; the activity reads the field when the button is
     * clicked.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens a fresh LoginActivity on each call, so one test can try several passwords. The caller
     * gets the activity back to wait for isFinishing or to read the toast.
     */
    LoginActivity login(String tel, String pwd) throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.login_et_phone, tel);
        type(login, R.id.login_et_pwd, pwd);
        click(login, R.id.login_btn_login);
        return login;
    }

    /**
     * addUser is given the password in this form, and a later login with the plain text succeeds.
     * NO_WRAP leaves out the line breaks that Base64 would otherwise add.
     */
    static String encoded(String pwd) {
        return Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        server.addUser("13800000001", encoded("secret"), "小明", 0);
        // An empty password is rejected with a dialog before any request is sent.
        LoginActivity empty = login("13800000001", "");
        assertEquals("请输入完整信息", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // A wrong password does reach the server, and its refusal shows as a toast rather than a
        // dialog.
        login("13800000001", "wrong");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // Neither failure may leave a session user behind; the first activity serves only as a
        // context.
        assertNull(UserData.getInstance(empty));
        LoginActivity ok = login("13800000001", "secret");
        // The successful answer arrives on a background thread, so the test waits for the activity
        // to close itself.
        waitFor(ok::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
        // A password login is not a guest login, and the name comes from the server record.
        assertFalse(UserData.getInstance(ok).isGuestLogin());
        assertEquals("小明", UserData.getInstance(ok).getUname());
    }

    @Test
    public void registerThenLogin() throws Exception {
        RegisterGetCodeActivity getCode = open(RegisterGetCodeActivity.class, new Intent());
        type(getCode, R.id.getcode_et_phoneNum, "13900000002");
        click(getCode, R.id.getcode_btn_getcode);
        // The get-code button is disabled once a code has been sent.
        assertFalse(getCode.findViewById(R.id.getcode_btn_getcode).isEnabled());
        // Picks a code that surely differs from the server's: if the server holds "000000" the
        // test types "111111", otherwise "000000".
        type(getCode, R.id.getcode_et_code, "000000".equals(server.codeFor("13900000002")) ? "111111" : "000000");
        click(getCode, R.id.getcode_btn_next);
        assertEquals("验证失败，请检查网络或验证码", ShadowToast.getTextOfLatestToast());
        // Typed into the same screen after the failure, which shows that the first wrong code does
        // not block a retry.
        type(getCode, R.id.getcode_et_code, server.codeFor("13900000002"));
        click(getCode, R.id.getcode_btn_next);
        RegisterActivity register = next(getCode, RegisterActivity.class);
        type(register, R.id.register_et_pwd, "abc123");
        type(register, R.id.register_et_pwd2, "abc124");
        click(register, R.id.register_btn_submit);
        // Mismatched passwords are rejected with a dialog, and no RegisterSuccessActivity is
        // started.
        assertEquals("请检查两次输入密码是否正确", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        type(register, R.id.register_et_pwd2, "abc123");
        click(register, R.id.register_btn_submit);
        RegisterSuccessActivity done = next(register, RegisterSuccessActivity.class);
        // The success screen leads back to login only after a delay. Six seconds of main looper
        // time lets that delay pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals("13900000002", back.getStringExtra("phone_number"));
        // Opening login with the intent from the success screen fills in the phone number from its
        // phone_number extra.
        LoginActivity login = open(LoginActivity.class, back);
        assertEquals("13900000002", ((EditText) login.findViewById(R.id.login_et_phone)).getText().toString());
        LoginActivity ok = login("13900000002", "abc123");
        waitFor(ok::isFinishing);
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        server.addUser("13700000003", encoded("old"), "老王", 0);
        ForgetPwdGetCodeActivity getCode = open(ForgetPwdGetCodeActivity.class, new Intent());
        type(getCode, R.id.getcode_et_phoneNum, "13700000003");
        click(getCode, R.id.getcode_btn_getcode);
        type(getCode, R.id.getcode_et_code, server.codeFor("13700000003"));
        click(getCode, R.id.getcode_btn_next);
        ResetPwdActivity reset = next(getCode, ResetPwdActivity.class);
        type(reset, R.id.reset_et_pwd, "new");
        type(reset, R.id.reset_et_pwd2, "new");
        click(reset, R.id.reset_btn_submit);
        ResetPwdSuccessActivity done = next(reset, ResetPwdSuccessActivity.class);
        // The success screen's login button opens LoginActivity.
        click(done, R.id.register_btn_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The old password must now be refused by the server.
        login("13700000003", "old");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // The new password signs in, which shows the server record was replaced and not
        // duplicated.
        waitFor(login("13700000003", "new")::isFinishing);
    }

    @Test
    public void thirdPartySignInIsCancelledByDefault() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // With every profile null, each of the three buttons ends in the same cancelled toast.
        for (int button : new int[]{R.id.login_btn_qq, R.id.login_btn_weibo, R.id.login_btn_weixin}) {
            click(login, button);
            assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());
        }
        // Cancelled attempts neither close the screen nor set a session user.
        assertFalse(login.isFinishing());
        assertNull(UserData.getInstance(login));
    }

    @Test
    public void qqAccountBindsAPhoneThenOpensHome() throws Exception {
        // These JSON fields make up the profile the QQ flow reads; the nickname becomes the
        // session user's name.
        Tencent.profile = new JSONObject().put("openid", "qq-1").put("nickname", "企鹅").put("gender", "男").put("city", "广州")
                .put("figureurl_qq_2", "http://web.transit.example:8008/ad1.png");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_btn_qq);
        waitFor(login::isFinishing);
        assertEquals("企鹅", UserData.getInstance(login).getUname());
        // An account signed in this way has no phone yet, so login leads to BindingPhoneActivity
        // rather than MainActivity.
        BindingPhoneActivity binding = next(login, BindingPhoneActivity.class);
        click(binding, R.id.bindphone_btn_toMain);
        BindGetcodeActivity getCode = next(binding, BindGetcodeActivity.class);
        type(getCode, R.id.getcode_et_phoneNum, "13600000004");
        click(getCode, R.id.getcode_btn_getcode);
        type(getCode, R.id.getcode_et_code, server.codeFor("13600000004"));
        click(getCode, R.id.getcode_btn_next);
        BindPhoneSucActivity bound = next(getCode, BindPhoneSucActivity.class);
        // Binding finishes the success screen on its own, then the session user carries the new
        // phone and MainActivity is started.
        waitFor(bound::isFinishing);
        assertEquals("13600000004", UserData.getInstance(bound).getTel());
        assertEquals(MainActivity.class.getName(), shadowOf(bound).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weiboAndWeixinAccountsSignIn() throws Exception {
        // The object returned by setInstance(null) is filled in here and set as the Weibo profile.
        ThirdUserInfo weibo = ThirdUserInfo.setInstance(null);
        weibo.openId = "wb-1";
        weibo.nickname = "微博用户";
        WeiboLoginHelper.profile = weibo;
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_btn_weibo);
        // The Weibo button first shows a dialog, and the sign-in goes on only after its positive
        // button is pressed.
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(login::isFinishing);
        assertEquals("微博用户", UserData.getInstance(login).getUname());
        ThirdUserInfo weixin = ThirdUserInfo.setInstance(null);
        weixin.openId = "wx-1";
        weixin.nickname = "微信用户";
        WeixinLoginHelper.profile = weixin;
        LoginActivity again = open(LoginActivity.class, new Intent());
        click(again, R.id.login_btn_weixin);
        waitFor(again::isFinishing);
        assertEquals("微信用户", UserData.getInstance(again).getUname());
        // The two open ids each produced their own server user, so exactly two exist after the
        // reset that ran before this test.
        assertTrue(server.users.size() == 2);
    }
}
