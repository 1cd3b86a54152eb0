/*
 * Greets the user held in ThirdUserInfo by nickname and avatar, and offers two buttons: one leads
 * to the main screen and one to phone binding. onCreate finds the views, attaches the listeners
 * from BindingPhoneListeners, then fills the title, greeting and avatar. Both of those later steps
 * need the views from initViews.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.thirdLogin.BaseLoginActivity;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class BindingPhoneActivity extends BaseLoginActivity {

	private ImageView shareImage;
	private Button toMainButton;
	private Button bindButton;
	private TextView titleText;
	private TextView nameText;

	private ThirdUserInfo loginInfo = ThirdUserInfo.getInstance();

	/**
	 * Created with the activity object before any view exists; bindListeners attaches its
	 * listeners only after initViews has found the buttons.
	 */
	private BindingPhoneListeners listeners = new BindingPhoneListeners(this);

	private long lastClickTime = 0;

	private void initViews() {
		shareImage = (ImageView) findViewById(R.id.share_img);
		toMainButton = (Button) findViewById(R.id.share_button);
		bindButton = (Button) findViewById(R.id.bindphone_btn_toMain);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		nameText = (TextView) findView(R.id.bindphone_tv_name);

		titleText.setVisibility(View.VISIBLE);
	}

	private void bindListeners() {
		toMainButton.setOnClickListener(listeners.toMainListener);
		bindButton.setOnClickListener(listeners.bindListener);
	}

	private void fillData() {
		titleText.setText("绑定手机");
		nameText.setText("您好！" + loginInfo.nickname);
		// A recycled bitmap can't be drawn, so a recycled avatar leaves the layout's image in
		// place.
		if (loginInfo.avatar != null && !loginInfo.avatar.isRecycled()) {
			shareImage.setImageBitmap(loginInfo.avatar);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bindingphone);
		initViews();
		bindListeners();
		fillData();
	}
}
