/*
 * Receives the version-check reply for MainActivity and compares the server's version code with
 * the installed one from InputValidator.getVersionCode. Only a strictly newer code builds a
 * VersionInfo and hands it to the UpdateManager singleton, which shows the update on the activity.
 * A null retData, a failure or an exception ends without any visible effect.
 */
package belneza.com.cn.ui.ui.activity;

import com.gci.nutil.version.VersionInfo;
import com.gci.nutil.version.UpdateManager;

import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.rawmodel.VersionCheckModel;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseVersionCheck;

class MainVersionCheckResponseHandler extends GsonHttpResponseHandler {

	/**
	 * The activity whose installed version is read and on which the update is shown.
	 */
	final MainActivity activity;

	/**
	 * c goes to the base handler as the parse target; onSuccess casts whatever it yields to
	 * ResponseVersionCheck, so any other class makes that cast throw ClassCastException.
	 */
	MainVersionCheckResponseHandler(MainActivity activity, Class c){
		super(c);
		this.activity = activity;
	}

	/**
	 * Shows the update dialog only when the server's version code is strictly greater than the
	 * installed one.
	 */
	public void handleVersionCheck(ResponseVersionCheck response){
		VersionCheckModel model = response.retData;

		if(model == null){
			return;
		}

		// versioncode must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException.
		int newVerCode = Integer.valueOf(model.versioncode);
		int currVerCode = InputValidator.getVersionCode(activity);

		// Equal codes show nothing: server 15 against installed 15 gives no dialog, while 16
		// against 15 does.
		if(newVerCode > currVerCode){
			VersionInfo updateInfo = new VersionInfo();
			updateInfo.downloadUrl = model.softurl;
			updateInfo.versionCode = Integer.valueOf(model.versioncode);
			// Name and code are joined with no separator, e.g. "2.1" and "15" give "2.115".
			updateInfo.versionName = model.versionname + model.versioncode;
			updateInfo.updateInfo = InputValidator.formatUpdateInfo(model.updateinfo);

			UpdateManager.getInstance().showUpdate(activity, updateInfo);
		}
	}

	/**
	 * Errors and failures are ignored; the check stays silent unless an update exists.
	 */
	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onFail(ResponseBase response) {
	}

	@Override
	public void onSuccess(Object obj) {
		handleVersionCheck((ResponseVersionCheck) obj);
	}

}
