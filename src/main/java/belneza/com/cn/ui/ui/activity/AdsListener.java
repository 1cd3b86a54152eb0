/*
 * Keeps a reference to its AppActivity for the ad banner; it defines no handlers of its own.
 */
package belneza.com.cn.ui.ui.activity;

import com.adsmogo.controller.listener.AdsMogoListener;

/**
 * Listens to the ad banner of an AppActivity; the ad service's stand-in sends no events.
 */
class AdsListener implements AdsMogoListener {

	final AppActivity activity;

	AdsListener(AppActivity activity) {
		this.activity = activity;
	}
}
