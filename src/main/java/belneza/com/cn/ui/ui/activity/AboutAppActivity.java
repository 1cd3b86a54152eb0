/*
 * Shows the about screen. The title bar's back area and title text are made visible, the version
 * label shows the app's version name, and a tap on back goes to AboutAppBackListener. onCreate
 * must set the layout before initViews, because every view lookup reads that layout.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.InputValidator;

public class AboutAppActivity extends AppActivity {

	private RelativeLayout backLayout;
	private TextView titleText;
	private TextView versionText;

	private void initViews() {
		backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		versionText = (TextView) findView(R.id.about_tv_version);
		versionText.setText("【版本】    " + InputValidator.getVersionName(this));
		backLayout.setVisibility(View.VISIBLE);
		titleText.setText("关于我们");
		titleText.setVisibility(View.VISIBLE);
		backLayout.setOnClickListener(new AboutAppBackListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_aboutapp);
		initViews();
	}
}
