/*
 * Builds the registration form from act_register. The "phone" extra prefills the phone field, the
 * title bar's left area gets a FinishClickListener, and the submit button goes to
 * RegisterSubmitClickListener. The views and registerHandler are package-private fields, reachable
 * from listener classes given this activity.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseRegister;

/**
 * Registration, second step: the checked phone and a password (typed twice).
 */
public class RegisterActivity extends AppActivity {

	String phone;
	EditText phoneEdit;
	EditText pwdEdit;
	EditText pwdConfirmEdit;
	/**
	 * Built in a field initialiser, so it exists before onCreate attaches the submit listener; it
	 * is handed a RegisterResponseType for parsing the reply.
	 */
	GsonHttpResponseHandler<ResponseRegister> registerHandler = new RegisterResponseHandler(this, new RegisterResponseType(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_register);
		((TextView) findView(R.id.custom_txt_left_side)).setText("注册");
		findView(R.id.custom_rela_left).setOnClickListener(new FinishClickListener(this));
		// Null when no "phone" extra was passed.
		phone = getIntent().getStringExtra("phone");
		phoneEdit = (EditText) findView(R.id.register_et_phone);
		phoneEdit.setText(phone);
		pwdEdit = (EditText) findView(R.id.register_et_pwd);
		pwdConfirmEdit = (EditText) findView(R.id.register_et_pwd2);
		findView(R.id.register_btn_submit).setOnClickListener(new RegisterSubmitClickListener(this));
	}
}
