/*
 * Turns a successful scan into navigation. The result extra is decoded with CodeUtil and split on
 * |, and an xxt busline or busstation record opens the bus route or station screen. If anything
 * throws, the raw text goes to MainActivity's handler as message 31.
 */
package belneza.com.cn.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.gci.nutil.CodeUtil;
import com.gci.nutil.base.callback.ActivityResultCallback;

import belneza.com.cn.ui.bus.activity.BusRouteActivity;
import belneza.com.cn.ui.bus.activity.BusStationMsgActivity;

class ScanResultHandler extends ActivityResultCallback {

	final ScanClickAction owner;

	ScanResultHandler(ScanClickAction owner, int requestCode){
		super(requestCode);

		this.owner = owner;
	}

	@Override
	public void onActivityResult(int resultCode, Intent intent) {
		//处理扫描结果
		if (resultCode == Activity.RESULT_OK) {
			String resultString = intent.getStringExtra("result");
			try {
				byte[] codeByte = CodeUtil.decode(resultString);
				String decodedText = new String(codeByte);

				// split takes a regex, so the bar is escaped. For example, xxt|busline|B2|88 gives
				// four parts, line_name B2 and line_id 88, with direction fixed to 0.
				String[] barcodeInfo = decodedText.split("\\|");

				if (barcodeInfo[0].equals("xxt")) {
					if (barcodeInfo[1].equals("busline")) {
						Intent intentBusLine = new Intent(owner.owner.activity, BusRouteActivity.class);
						intentBusLine.putExtra("line_name", barcodeInfo[2]);
						intentBusLine.putExtra("line_id", barcodeInfo[3]);
						intentBusLine.putExtra("line_direction", "0");
						owner.owner.activity.startActivity(intentBusLine);
					}
					if (barcodeInfo[1].equals("busstation")) {
						Intent intentBusStation = new Intent(owner.owner.activity, BusStationMsgActivity.class);
						intentBusStation.putExtra("station_msg", barcodeInfo[2]);
						intentBusStation.putExtra("station_id", barcodeInfo[3]);
						owner.owner.activity.startActivity(intentBusStation);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();

				Message msg = new Message();
				msg.what = 31;
				msg.obj = resultString;
				owner.owner.activity.handler.sendMessage(msg);
			}
		}
	}

}
