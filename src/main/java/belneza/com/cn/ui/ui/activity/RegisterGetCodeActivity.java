/*
 * Wires the first registration screen: SendCodeClickListener on the get-code button,
 * RegisterCheckCodeClickListener on the next button, and two response handlers that turn server
 * replies into messages for RegisterGetCodeHandler. The activity holds the state those classes
 * share: the entered phone and code, the remaining countdown seconds and the CountdownTicker
 * runnable.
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
 * Registration, first step: a code is sent to the phone (60 s before another) and checked.
 */
public class RegisterGetCodeActivity extends AppActivity {

	String phone;
	String code;
	EditText phoneEdit;
	EditText codeEdit;
	Button getCodeButton;
	/**
	 * Created during field initialisation on the thread constructing the activity, so messages
	 * from the response handlers are processed on that thread.
	 */
	final Handler handler = new RegisterGetCodeHandler(this);
	/**
	 * Remaining seconds of the wait; the initial value sets its length.
	 */
	int countdown = 60;
	Runnable countdownRunnable = new CountdownTicker(this);
	/**
	 * Both handlers are built in field initialisers, so they exist before onCreate makes any
	 * button clickable.
	 */
	GsonHttpResponseHandler<ResponseCode> getCodeHandler = new RegisterGetCodeResponseHandler(this, new GetCodeResponseType(this));
	GsonHttpResponseHandler<ResponseCheckCode> checkCodeHandler = new RegisterCheckCodeResponseHandler(this, new RegisterCheckCodeResponseType(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_register_getcode);
		((TextView) findView(R.id.custom_txt_left_side)).setText("注册");
		findView(R.id.custom_rela_left).setOnClickListener(new RegisterCloseClickListener(this));
		phoneEdit = (EditText) findView(R.id.getcode_et_phoneNum);
		codeEdit = (EditText) findView(R.id.getcode_et_code);
		getCodeButton = (Button) findView(R.id.getcode_btn_getcode);
		getCodeButton.setOnClickListener(new SendCodeClickListener(this));
		findView(R.id.getcode_btn_next).setOnClickListener(new RegisterCheckCodeClickListener(this));
	}
}
