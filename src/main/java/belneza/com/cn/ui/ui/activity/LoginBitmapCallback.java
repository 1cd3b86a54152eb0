package belneza.com.cn.ui.ui.activity;

import android.graphics.Bitmap;

import belneza.com.cn.ui.thirdLogin.BitmapCallback;

/**
 * Ignores the bitmap itself and only tells owner.activity that loading finished.
 */
class LoginBitmapCallback implements BitmapCallback {

	final QqLoginListener owner;

	LoginBitmapCallback(QqLoginListener owner){
		this.owner = owner;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {
		 owner.activity.onAvatarLoaded();
	}

}
