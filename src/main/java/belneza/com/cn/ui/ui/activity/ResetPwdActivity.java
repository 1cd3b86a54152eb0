/*
 * Builds the new-password form from act_resetpwd. The "phone" extra prefills the phone field,
 * ResetPwdCloseClickListener closes the screen, and ResetPwdSubmitClickListener takes the submit
 * button. The views and resetHandler are package-private fields, reachable from listener classes
 * given this activity.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseReSetPwd;

/**
 * Password reset, second step: the checked phone and the new password (typed twice).
 */
public class ResetPwdActivity extends AppActivity {

	String phone;
	EditText phoneEdit;
	EditText pwdEdit;
	EditText pwdConfirmEdit;
	/**
	 * Built in a field initialiser, so it exists before onCreate attaches the submit listener; it
	 * is handed a ResetPwdResponseType for parsing.
	 */
	GsonHttpResponseHandler<ResponseReSetPwd> resetHandler = new ResetPwdResponseHandler(this, new ResetPwdResponseType(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_resetpwd);
		((TextView) findView(R.id.custom_txt_left_side)).setText("重置密码");
		findView(R.id.custom_rela_left).setOnClickListener(new ResetPwdCloseClickListener(this));
		// Null when no "phone" extra was passed.
		phone = getIntent().getStringExtra("phone");
		phoneEdit = (EditText) findView(R.id.reset_et_phone);
		phoneEdit.setText(phone);
		pwdEdit = (EditText) findView(R.id.reset_et_pwd);
		pwdConfirmEdit = (EditText) findView(R.id.reset_et_pwd2);
		findView(R.id.reset_btn_submit).setOnClickListener(new ResetPwdSubmitClickListener(this));
	}
}
