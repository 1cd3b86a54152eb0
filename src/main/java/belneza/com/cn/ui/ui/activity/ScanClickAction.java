/*
 * Starts the QR capture screen for a result and registers a ScanResultHandler for the same request
 * code, 22.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gci.nutil.comm.qrcode.CaptureActivity;

import belneza.com.cn.ui.ClickListener;

class ScanClickAction extends ClickListener {

	final MainListeners owner;

	ScanClickAction(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		//第二个参数为RequestCode，启动CaptureActivity的请求码，判断扫描结果时需要
		Intent intent = new Intent(owner.activity, CaptureActivity.class);
		owner.activity.startActivityForResult(intent, 22); 

		// Registered right after launch; the code here must match the one given to
		// startActivityForResult.
		owner.activity.addResultCallback(new ScanResultHandler(this, 22));
	}

}
