/*
 * Runs loginThirdsys on the LoginActivity for whichever dialog button it is set on; the dialog and
 * the button index are ignored.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.DialogInterface;

/**
 * The Weibo sign-in code was scanned: sign in to the server with the account it gave.
 */
class WeiboScannedListener implements DialogInterface.OnClickListener {

	final LoginActivity activity;

	WeiboScannedListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.loginThirdsys();
	}
}
