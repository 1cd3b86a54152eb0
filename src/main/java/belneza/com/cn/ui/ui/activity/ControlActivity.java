/*
 * Personal centre screen: a list of rows that each hand their click to ControlClickListeners, plus
 * the user's name and picture and an app version check. onCreate finds the views and binds the
 * listeners. onStart re-reads the user name and picture path from UserData each time the screen
 * becomes visible, so values changed in UserData show when the screen returns. checkVersion sends
 * the installed version code to VersionUpdateController, and the reply goes to
 * versionCheckHandler.
 */
package belneza.com.cn.ui.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.control.image.ImageLoadingView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.controller.VersionUpdateController;
import belneza.com.cn.ui.http.query.SendVersionCheck;
import belneza.com.cn.ui.http.response.ResponseVersionCheck;

public class ControlActivity extends AppActivity {

	private TextView idText;
	private RelativeLayout aboutLayout;
	private RelativeLayout collectionLayout;
	private RelativeLayout helpLayout;
	private RelativeLayout noticeLayout;
	private RelativeLayout settingLayout;
	private RelativeLayout suggestLayout;
	private RelativeLayout updateLayout;
	private LinearLayout titleLayout;
	private ControlClickListeners listeners;
	private RelativeLayout backLayout;
	private TextView titleText;
	private ImageLoadingView userIcon;
	private String picPath;

	private ImageView defaultIcon;

	/**
	 * UpdateHandler and VersionCheckResponseHandler are made with the activity object, before
	 * onCreate, and receive this activity.
	 */
	Handler handler = new UpdateHandler(this);

	private GsonHttpResponseHandler<ResponseVersionCheck> versionCheckHandler = new VersionCheckResponseHandler(this,
			ResponseVersionCheck.class);

	private void bindListeners() {
		listeners = new ControlClickListeners(this);
		aboutLayout.setOnClickListener(listeners.aboutListener);
		// The collection and notice rows use the blank and empty listeners, the update row uses
		// controlActionListener, and the title area uses userListener.
		collectionLayout.setOnClickListener(listeners.blankListener);
		helpLayout.setOnClickListener(listeners.helpListener);
		noticeLayout.setOnClickListener(listeners.emptyListener);
		settingLayout.setOnClickListener(listeners.settingListener);
		suggestLayout.setOnClickListener(listeners.feedbackListener);
		updateLayout.setOnClickListener(listeners.controlActionListener);
		backLayout.setOnClickListener(listeners.finishListener);
		titleLayout.setOnClickListener(listeners.userListener);
	}

	private void initViews() {
		idText = (TextView) findView(R.id.control_tv_ID);
		aboutLayout = (RelativeLayout) findView(R.id.control_rela_about);
		collectionLayout = (RelativeLayout) findView(R.id.control_rela_collection);
		helpLayout = (RelativeLayout) findView(R.id.control_rela_help);
		noticeLayout = (RelativeLayout) findView(R.id.control_rela_notic);
		settingLayout = (RelativeLayout) findView(R.id.control_rela_setting);
		suggestLayout = (RelativeLayout) findView(R.id.control_rela_suggest);
		updateLayout = (RelativeLayout) findView(R.id.control_rela_update);
		titleText = (TextView) findView(R.id.custom_txt_left_side);
		backLayout = (RelativeLayout) findView(R.id.custom_rela_left);
		titleLayout = (LinearLayout) findView(R.id.setting_liner_title);
		userIcon = (ImageLoadingView) findView(R.id.control_iv_userico);
		defaultIcon = (ImageView) findView(R.id.control_iv_default_userico);
		backLayout.setVisibility(View.VISIBLE);
		titleText.setText("个人中心");
		titleText.setVisibility(View.VISIBLE);
	}

	final void checkVersion() {
		SendVersionCheck sendCheckVsersion = new SendVersionCheck();
		sendCheckVsersion.versioncode = InputValidator.getVersionCode(this);
		// Only the version code carries a value; the version name is sent empty.
		sendCheckVsersion.versionname = "";
		VersionUpdateController.getInstance().doHttpTask("checkNew", sendCheckVsersion, this,
				versionCheckHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_control);
		initViews();
		bindListeners();
	}

	@Override
	protected void onStart() {
		// These reads run before super.onStart, on the UserData instance for this context.
		idText.setText(UserData.getInstance(ControlActivity.this).getUname());
		picPath = UserData.getInstance(ControlActivity.this).getPic();
		if (picPath != null) {
			if (picPath
					.matches("^((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+")) {
				defaultIcon.setVisibility(View.GONE);
				userIcon.setVisibility(View.VISIBLE);
				userIcon.setUrlPath(picPath);
			} else {
				// Any other non-empty value is taken as a local file path, for example
				// /sdcard/a.png; decodeFile returns null when the file can't be decoded.
				if (!"".equals(picPath)) {

					defaultIcon.setVisibility(View.VISIBLE);
					userIcon.setVisibility(View.GONE);
					Bitmap bitmap = BitmapFactory.decodeFile(picPath);
					defaultIcon.setImageBitmap(bitmap);
				} else {
					defaultIcon.setVisibility(View.VISIBLE);
					userIcon.setVisibility(View.GONE);
				}
			}
		} else {
			// With no picture path stored, the default icon is shown and the network image hidden.
			defaultIcon.setVisibility(View.VISIBLE);
			userIcon.setVisibility(View.GONE);
		}
		super.onStart();
	}

}
