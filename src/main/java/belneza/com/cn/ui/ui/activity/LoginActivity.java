/*
 * onCreate sets up the inputs and one listener per button, each given this activity, and fills the
 * phone field from the "phone_number" extra when the caller passes one. Password replies go to
 * loginHandler. onLoginSuccess leads on to loadDefaultModule, and onAvatarLoaded leads to
 * loginThirdsys, the same server sign-in the Weixin helper calls.
 */
package belneza.com.cn.ui.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.app.ActivityManager;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.thirdLogin.BaseLoginActivity;
import belneza.com.cn.ui.thirdLogin.qq.QqLoginHelper;
import belneza.com.cn.ui.thirdLogin.weibo.WeiboLoginHelper;

import java.util.Collections;

/**
 * Login with phone and password, or through QQ, Weibo or Weixin; it also opens registration and
 * password reset. Opened with the action "EXIT" (after logging out) it closes every other screen.
 */
public class LoginActivity extends BaseLoginActivity {

	EditText usernameInput;
	EditText passwordInput;
	String username;
	String password;
	GsonHttpResponseHandler<ResponseLogin> loginHandler;
	/**
	 * qqLoginHelper is never set in this class; onActivityResult forwards results to it only once
	 * it has been set.
	 */
	QqLoginHelper qqLoginHelper;
	WeiboLoginHelper weiboLoginHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		if ("EXIT".equals(getIntent().getAction())) {
			ActivityManager.getInstance().finishAll(Collections.singletonList(this));
		}
		RelativeLayout backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		((TextView) findView(R.id.custom_txt_left_side)).setText("登录");
		backLayout.setOnClickListener(new AppBackClickListener(this));
		usernameInput = (EditText) findView(R.id.login_et_phone);
		passwordInput = (EditText) findView(R.id.login_et_pwd);
		String phone = getIntent().getStringExtra("phone_number");
		if (phone != null) {
			usernameInput.setText(phone);
		}
		loginHandler = new LoginResponseHandler(this, new LoginResponseToken(this));
		findView(R.id.login_btn_login).setOnClickListener(new LoginClickListener(this));
		findView(R.id.login_tv_register).setOnClickListener(new OpenRegisterListener(this));
		findView(R.id.login_tv_forget).setOnClickListener(new OpenForgetPwdListener(this));
		findView(R.id.login_btn_qq).setOnClickListener(new QqLoginListener(this));
		findView(R.id.login_btn_weibo).setOnClickListener(new WeiboLoginListener(this));
		findView(R.id.login_btn_weixin).setOnClickListener(new WeixinLoginListener(this));
	}

	/**
	 * The user is stored; with the modules loaded the home screen opens.
	 */
	void onLoginSuccess() {
		loadDefaultModule();
	}

	/**
	 * The QQ profile and avatar are in ThirdUserInfo: sign in to the server with them.
	 */
	void onAvatarLoaded() {
		loginThirdsys();
	}

	/**
	 * Shows the Weibo sign-in code; once it is scanned, signs in with the account it gave.
	 */
	void showQrDialog() {
		// The sign-in goes on only when the user confirms the scan; "取消" just dismisses the
		// dialog.
		new AlertDialog.Builder(this).setTitle("微博登录").setMessage("请用微博扫描登录码")
				.setPositiveButton("已扫码", new WeiboScannedListener(this)).setNegativeButton("取消", null).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results reach the QQ helper only if a QQ login created it.
		if (qqLoginHelper != null) {
			qqLoginHelper.handleActivityResult(requestCode, resultCode, data);
		}
	}
}
