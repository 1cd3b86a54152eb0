/*
 * Handles MainActivity's messages: code 30 calls refreshData, code 31 opens the String in obj as a
 * URI with an ACTION_VIEW intent, and other codes are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gci.nutil.Logger;

class MainMessageHandler extends Handler {

	final MainActivity activity;

	MainMessageHandler(MainActivity activity){ 
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 30:
			activity.refreshData();
			break;

		case 31:
			// A non-String obj or a URI no app can open throws inside this try, which ends in a
			// toast instead of a crash.
			try {
				if(msg.obj == null){
					break;
				}

				String url = (String) msg.obj;
				Logger.error("WTF", url);

				Intent data = new Intent();
				data.setAction(Intent.ACTION_VIEW);
				data.setData(Uri.parse(url));
				activity.startActivity(data);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity.getApplicationContext(), "该二维码暂时无法处理", Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

}
