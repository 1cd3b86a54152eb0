/*
 * Draws the activity's whole window (its decor view) into an ARGB_8888 bitmap and writes it as a
 * PNG to share_capture.png in the cache directory, replacing the last capture. Both public methods
 * run capture, then optionally rotate, then save, and return false when nothing could be drawn or
 * written.
 */
package belneza.com.cn.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a picture of the activity's screen to getFile, which the share screen shows.
 * captureRotated turns a landscape screen upright first.
 */
public class ScreenCapture {

	private final Activity activity;

	public ScreenCapture(Activity activity) {
		this.activity = activity;
	}

	public static File getFile(Context context) {
		return new File(context.getCacheDir(), "share_capture.png");
	}

	public boolean captureScreen() {
		return save(capture());
	}

	public boolean captureRotated() {
		Bitmap bitmap = capture();
		// A 1280×720 capture is turned 90° into 720×1280; a portrait or square capture is saved
		// unchanged.
		if (bitmap != null && bitmap.getWidth() > bitmap.getHeight()) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		return save(bitmap);
	}

	private Bitmap capture() {
		View view = activity.getWindow().getDecorView();
		// Before layout the view has no size, so null is returned and save reports false.
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private boolean save(Bitmap bitmap) {
		if (bitmap == null) {
			return false;
		}
		try {
			FileOutputStream out = new FileOutputStream(getFile(activity));
			try {
				return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			return false;
		}
	}
}
