/*
 * Receives a decoded avatar bitmap; AvatarLoadTask calls it on its worker thread.
 */
package belneza.com.cn.ui.thirdLogin;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onLoaded(Bitmap value);
}
