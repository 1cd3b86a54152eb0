/*
 * Work that ThirdUserInfo.loadAvatar runs on a new thread. It decodes a bitmap from the url
 * through BitmapEncoder, scales it down to the view when one is given, and hands the result to the
 * callback on that same worker thread. If decoding gives null, the callback is never called.
 */
package belneza.com.cn.ui.thirdLogin;

import android.graphics.Bitmap;
import android.view.View;

import belneza.com.cn.ui.dialog.BitmapEncoder;

class AvatarLoadTask implements Runnable {
    final ThirdUserInfo owner;
    private final BitmapCallback callback;
    private final String url;
    private final View view;

    AvatarLoadTask(ThirdUserInfo owner, String url, View view, BitmapCallback callback) {
        this.owner = owner;
        this.url = url;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapEncoder.decode(url);
        Bitmap resized;
        if (bitmap != null) {
            if (view == null) {
                // Without a view there is nothing to fit, so the decoded bitmap goes out unscaled.
                callback.onLoaded(bitmap);
            } else {
                float scale = BitmapEncoder.calculateScale(view, bitmap);

                // Each side is divided by the scale and rounded; for example, 401x300 at scale 2
                // becomes 201x150.
                resized = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() / scale), Math.round(bitmap.getHeight() / scale), true);

                // createScaledBitmap may return the source itself when the size is unchanged, so
                // the original is recycled only when a new bitmap was made.
                if (resized != bitmap) {
                    bitmap.recycle();
                }
                callback.onLoaded(resized);
            }
        }

    }
}
