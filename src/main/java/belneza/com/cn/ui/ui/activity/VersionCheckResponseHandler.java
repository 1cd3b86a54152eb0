/*
 * Handles the version-check reply for the control screen. On success it compares the server's
 * version code with the local one and shows the update prompt when the server's is higher. An
 * error or failed reply becomes message 45 or 44 for the activity's handler.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Message;

import com.gci.nutil.version.UpdateManager;
import com.gci.nutil.version.VersionInfo;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.rawmodel.VersionCheckModel;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseVersionCheck;

class VersionCheckResponseHandler extends GsonHttpResponseHandler
{
	final ControlActivity activity;
	
	VersionCheckResponseHandler(ControlActivity activity, Class< ? > cls) {
		super(cls);
		this.activity = activity;
	}
	
	public void checkVersion(ResponseVersionCheck rvc){
		VersionCheckModel vch = rvc.retData;
		if(vch != null){
			int versionCode = Integer.valueOf(vch.versioncode);
			// Only a strictly higher code shows the prompt. An equal or lower code, like a null
			// retData, produces no prompt and no message.
			if(versionCode > InputValidator.getVersionCode(this.activity)){
				VersionInfo versionInfo = new VersionInfo();
				versionInfo.downloadUrl = vch.softurl;
				versionInfo.versionCode = Integer.valueOf(vch.versioncode);
				// The shown name is versionname followed directly by versioncode, so name 2.0 and
				// code 7 give 2.07.
				versionInfo.versionName = vch.versionname+vch.versioncode;
				versionInfo.updateInfo = InputValidator.formatUpdateInfo(vch.updateinfo);
				UpdateManager.getInstance().showUpdate(this.activity, versionInfo);
			}
		}
	}

	@Override
	public void onSuccess(Object model)
	{
		checkVersion((ResponseVersionCheck)model);
	}

	@Override
	public void onError(Exception e)
	{
		Message message1 = new Message();
		message1.what = 45;
		this.activity.handler.sendMessage(message1);
	}

	@Override
	public void onFail(ResponseBase model)
	{
		Message message = new Message();	
		message.what = 44;
		this.activity.handler.sendMessage(message);
	}
}
