/*
 * Confirmation screen for a bound phone: it logs in with the number passed in the "phone" extra
 * and then starts a counter. onCreate sets the layout, finds the views and binds the to-main
 * button before it calls loginByTel. It then resets count to zero and posts countRunnable one
 * second later on a handler created with the activity on the UI thread.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.thirdLogin.BaseLoginActivity;
import belneza.com.cn.ui.thirdLogin.ThirdUserInfo;

public class BindPhoneSucActivity extends BaseLoginActivity {

	private RelativeLayout backLayout;
	private TextView titleText;
	private Button toMainButton;
	TextView countText;

	int count;
	private String phone;
	/**
	 * count begins at 0 in onCreate and countStart is 5. CountRunnable and ToMainClickListener
	 * receive this activity and can reach these package-private fields.
	 */
	int countStart = 5;

	private final int stateNone = 0;
	private final int stateWaiting = -1;
	private final int stateDone = 1;

	boolean counting = false;

	final Handler handler = new Handler();

	Runnable countRunnable = new CountRunnable(this);

	private ClickListener toMainListener = new ToMainClickListener(this);
	private ImageView shareImage;

	private void bindListeners() {
		toMainButton.setOnClickListener(toMainListener);
	}

	private void initViews() {
		shareImage = (ImageView) findViewById(R.id.share_img);

		backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		toMainButton = (Button) findView(R.id.registered_btn_ToMain);
		countText = (TextView) findView(R.id.registered_tv_count);
		backLayout.setVisibility(View.VISIBLE);
		titleText.setText("绑定手机");
		titleText.setVisibility(View.VISIBLE);
		ThirdUserInfo userInfo = ThirdUserInfo.getInstance();
		if (userInfo.avatar != null && !userInfo.avatar.isRecycled()) {
			shareImage.setImageBitmap(userInfo.avatar);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bind_succ);
		// getStringExtra returns null when the extra is missing, and that null is what loginByTel
		// receives.
		phone = getIntent().getStringExtra("phone");
		initViews();
		bindListeners();
		loginByTel(phone);
		count = 0;
		handler.postDelayed(countRunnable, 1000);
	}

}
