package belneza.com.cn.ui.ui.activity;

import android.graphics.Bitmap;

import belneza.com.cn.ui.thirdLogin.BitmapCallback;

/**
 * Shows the QR dialog when loading finishes; the bitmap argument is not used.
 */
class WeiboQrCallback implements BitmapCallback
{
	final WeiboLoginListener outer;
	
	WeiboQrCallback(WeiboLoginListener listener){this.outer = listener;}
	
	
	@Override
	public void onLoaded(Bitmap bmp)
	{
		this.outer.outer.showQrDialog();
	}
}
