/*
 * Binds three listeners from one SettingListeners instance: back in the title bar, the clear-cache
 * row and the exit button.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import belneza.com.cn.ui.R;

/**
 * Settings: clear the cache, log out.
 */
public class SettingActivity extends AppActivity {

	/**
	 * Created in onCreate after setContentView, before its listeners are attached to the layout's
	 * views.
	 */
	SettingListeners listeners;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);
		listeners = new SettingListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("设置");
		findView(R.id.custom_rela_left).setOnClickListener(listeners.backListener);
		findView(R.id.setting_liner_clear).setOnClickListener(listeners.clearCacheListener);
		findView(R.id.setting_btn_exit).setOnClickListener(listeners.exitListener);
	}
}
