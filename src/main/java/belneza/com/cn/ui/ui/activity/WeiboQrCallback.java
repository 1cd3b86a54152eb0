/*
 * Receives the loaded QR bitmap and asks the LoginActivity to show its QR dialog; the bitmap
 * itself is not passed on.
 */
package belneza.com.cn.ui.ui.activity;

import android.graphics.Bitmap;

import belneza.com.cn.ui.thirdLogin.BitmapCallback;

class WeiboQrCallback implements BitmapCallback
{
	final WeiboLoginListener listener;
	
	WeiboQrCallback(WeiboLoginListener listener){this.listener = listener;}
	
	
	@Override
	public void onLoaded(Bitmap bmp)
	{
		this.listener.activity.showQrDialog();
	}
}
