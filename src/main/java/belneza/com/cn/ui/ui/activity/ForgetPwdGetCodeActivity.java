/*
 * The back, get-code and next buttons are wired to listeners that work on this activity's fields.
 * Those fields hold the typed phone and code, the seconds left, and the handler that paces the
 * countdown task. Each of the two response handlers is built once with the activity and its own
 * type holder.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseCheckCode;
import belneza.com.cn.ui.http.response.ResponseCode;

/**
 * Password reset, first step: a code is sent to the phone (60 s before another) and checked.
 */
public class ForgetPwdGetCodeActivity extends AppActivity {

	EditText phoneInput;
	EditText codeInput;
	String phone;
	String checkCode;
	Button getCodeButton;
	/**
	 * This Handler is made on the thread that creates the activity and is used to repost the
	 * countdown task.
	 */
	final Handler handler = new Handler();
	int seconds = 60;
	Runnable countdownTask = new CountdownTask(this);
	GsonHttpResponseHandler<ResponseCode> getCodeHandler = new GetCodeResponseHandler(this, new ResponseCodeType(this));
	GsonHttpResponseHandler<ResponseCheckCode> checkCodeHandler = new CheckCodeResponseHandler(this, new CheckCodeResponseType(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_forget_getcode);
		((TextView) findView(R.id.custom_txt_left_side)).setText("找回密码");
		findView(R.id.custom_rela_left).setOnClickListener(new CloseClickListener(this));
		phoneInput = (EditText) findView(R.id.getcode_et_phoneNum);
		codeInput = (EditText) findView(R.id.getcode_et_code);
		getCodeButton = (Button) findView(R.id.getcode_btn_getcode);
		getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		findView(R.id.getcode_btn_next).setOnClickListener(new CheckCodeClickListener(this));
	}
}
