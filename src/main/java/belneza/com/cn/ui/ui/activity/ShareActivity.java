/*
 * Displays the picture in the file from ScreenCapture.getFile beside the "content" extra. The
 * title bar's right area gets ShareListeners.refreshListener, and refresh reloads the picture from
 * that same file.
 */
package belneza.com.cn.ui.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.dialog.ScreenCapture;

/**
 * Shows the screen picture that ScreenCapture saved, with the text to share ("content").
 */
public class ShareActivity extends AppActivity {

	private ImageView captureView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share);
		ShareListeners listeners = new ShareListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("分享");
		findView(R.id.custom_rela_left).setOnClickListener(listeners.backListener);
		findView(R.id.custom_rela_right_single).setOnClickListener(listeners.refreshListener);
		((TextView) findView(R.id.custom_tv_right_single)).setText("刷新");
		((TextView) findView(R.id.share_tv_content)).setText(getIntent().getStringExtra("content"));
		captureView = (ImageView) findView(R.id.share_iv_capture);
		refresh();
	}

	/**
	 * Decodes the file anew on every call; BitmapFactory.decodeFile returns null for a missing or
	 * unreadable file, which leaves the image view empty.
	 */
	void refresh() {
		captureView.setImageBitmap(BitmapFactory.decodeFile(ScreenCapture.getFile(this).getPath()));
	}
}
