/*
 * Converts pictures for network use. encode turns a picture into a one-line Base64 JPEG, decode
 * downloads and decodes a picture from a URL, and calculateScale gives the factor that fits a
 * picture to a view's width.
 */
package belneza.com.cn.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Pictures to and from the network: encode gives the Base64 text of a JPEG for an upload, decode
 * fetches a picture (on the caller's thread), calculateScale fits a picture to a view's width.
 */
public class BitmapEncoder {

	public static String encode(Bitmap bitmap) {
		// A null picture gives an empty string.
		if (bitmap == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// JPEG at quality 80.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		// NO_WRAP leaves out line breaks, so the result is a single line of text.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * Blocks while downloading, so it must not run on Android's main thread. Any failure,
	 * including a bad URL or unreadable data, returns null.
	 */
	public static Bitmap decode(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// The stream is closed even when decoding throws.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The factor to divide the picture's sides by so that it is as wide as the view; 1 when the
	 * view has no width yet.
	 */
	public static float calculateScale(View view, Bitmap bitmap) {
		int width = view.getWidth();
		// A picture 1080 px wide in a 540 px view gives 2.0.
		return width <= 0 ? 1f : (float) bitmap.getWidth() / width;
	}
}
