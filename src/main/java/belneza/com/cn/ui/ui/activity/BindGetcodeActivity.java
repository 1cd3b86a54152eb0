/*
 * Screen for binding a phone number: the user enters a number, requests a code and moves on.
 * onCreate sets the layout, finds the views and then binds the back, next and get-code listeners.
 * That order matters, because binding needs the buttons already found. The countdown handler and
 * runnable, the two HTTP callbacks and the listeners all receive this activity and can reach its
 * package-private views, phone, code and countdownSeconds.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseCheckCode;
import belneza.com.cn.ui.http.response.ResponseCode;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class BindGetcodeActivity extends AppActivity {

	private RelativeLayout backLayout;
	private TextView titleText;

	Button getCodeButton;
	private Button nextButton;
	EditText phoneEdit;
	EditText codeEdit;
	TextView countText;
	LinearLayout countdownLayout;

	String phone;
	String code;

	/**
	 * Singleton user info fetched when the activity object is created; this class reads only its
	 * avatar.
	 */
	private ThirdUserInfo userInfo = ThirdUserInfo.getInstance();

	/**
	 * The countdown starts from 60; this class never changes the value, and the countdown helpers
	 * receive the activity that holds it.
	 */
	int countdownSeconds = 60;

	/**
	 * Field initializers pass this before onCreate runs, so these helpers hold the activity before
	 * any of its views are found.
	 */
	final Handler handler = new BindGetcodeHandler(this);

	Runnable countdownRunnable = new BindGetcodeCountdown(this);

	GsonHttpResponseHandler<ResponseCode> codeResponseHandler = new GetCodeCallback(this);

	GsonHttpResponseHandler<ResponseCheckCode> checkCodeResponseHandler = new CheckCodeCallback(this);

	private BindGetcodeListeners listeners;
	private ImageView shareImage;

	private void bindListeners() {
		listeners = new BindGetcodeListeners(this);

		backLayout.setOnClickListener(listeners.backListener);
		nextButton.setOnClickListener(listeners.nextListener);
		getCodeButton.setOnClickListener(listeners.getCodeListener);
	}

	private void initViews() {
		shareImage = (ImageView) findViewById(R.id.share_img);

		backLayout = (RelativeLayout) findView(R.id.custom_rela_left);

		titleText = (TextView) findView(R.id.custom_txt_left_side);
		getCodeButton = (Button) findView(R.id.getcode_btn_getcode);
		nextButton = (Button) findView(R.id.getcode_btn_next);
		countText = (TextView) findView(R.id.getcode_tv_count);
		phoneEdit = (EditText) findView(R.id.getcode_et_phoneNum);
		codeEdit = (EditText) findView(R.id.getcode_et_code);
		countText = (TextView) findView(R.id.getcode_tv_count);
		countdownLayout = (LinearLayout) findView(R.id.getcode_liner_countdown);

		backLayout.setVisibility(View.VISIBLE);
		titleText.setText("绑定手机");
		titleText.setVisibility(View.VISIBLE);
		// A recycled bitmap can't be drawn, so the avatar is shown only while it is still live;
		// otherwise the layout's own image stays.
		if (userInfo.avatar != null && !userInfo.avatar.isRecycled()) {
			shareImage.setImageBitmap(userInfo.avatar);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bind_getcode);
		initViews();
		bindListeners();
	}
}
