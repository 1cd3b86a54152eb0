/*
 * onCreate assigns the handler, the retry callback and the login response handler before starting
 * SplashWorker on a new thread. loadData needs handler and loginResponseHandler, so both must be
 * set first. loadData, initLocation and loadModules report asynchronously: through SplashHandler
 * messages, MapLocationCallback and ModuleLoadCallback.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendGuestLogin;
import belneza.com.cn.ui.http.rawmodel.EquipMentModel;
import belneza.com.cn.ui.http.response.ResponseLogin;
import belneza.com.cn.ui.map.LocationHelper;
import belneza.com.cn.ui.thirdLogin.BaseLoginActivity;

/**
 * The launcher. SplashWorker signs in (the stored user, or a guest), locates, and waits two
 * seconds; with the modules loaded, SplashHandler opens the home screen.
 */
public class SplashActivity extends BaseLoginActivity {

	Handler handler;
	int finishedTaskCount;
	Intent nextIntent;
	ActionCallback retryCallback;
	GsonHttpResponseHandler<ResponseLogin> loginResponseHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_splash);
		handler = new SplashHandler(this);
		retryCallback = new SplashLoginCallback(this);
		loginResponseHandler = new SplashLoginResponseHandler(this, new LoginTypeToken(this));
		new Thread(new SplashWorker(this)).start();
	}

	/**
	 * A user signed in before goes on as that user; otherwise the guest account is asked for.
	 */
	void loadData() {
		// A non-null UserData.getInstance is the test for a stored user.
		if (UserData.getInstance(this) != null) {
			Message msg = new Message();
			// This message, 2 with arg1 1, matches the one SplashLoginResponseHandler sends after
			// a guest login, so both paths look alike to SplashHandler; loadModules follows in
			// both.
			msg.what = 2;
			msg.arg1 = 1;
			handler.sendMessage(msg);
			loadModules();
		} else {
			SendGuestLogin option = new SendGuestLogin();
			option.eq = EquipMentModel.getModel(this);
			// The reply goes to loginResponseHandler, which either continues the splash or shows
			// the retry dialog.
			UserController.getInstance().doHttpTask("guestLoad", option, this, loginResponseHandler);
		}
	}

	void initLocation() {
		LocationHelper.create(this).start(new MapLocationCallback(this));
	}

	void loadModules() {
		// Module loading finishes in ModuleLoadCallback.
		loadModule(new ModuleLoadCallback(this));
	}
}
