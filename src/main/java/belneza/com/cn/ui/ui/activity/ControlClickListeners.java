/*
 * Holder that builds one listener of each kind for a ControlActivity and exposes them as fields.
 * Each listener receives this holder and reaches the activity through its activity field.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;

class ControlClickListeners
{
	final ControlActivity activity;
	/**
	 * blankListener and emptyListener both do nothing on click.
	 */
	ClickListener userListener, aboutListener, blankListener, finishListener, helpListener, emptyListener, settingListener, feedbackListener, controlActionListener;

	ControlClickListeners(ControlActivity act) {
		this.activity = act;
		userListener = new OpenUserListener(this);
		aboutListener = new OpenAboutListener(this);
		blankListener = new NoOpListener(this);
		finishListener = new FinishListener(this);
		helpListener = new OpenHelpListener(this);
		emptyListener = new BlankClickListener(this);
		settingListener = new OpenSettingListener(this);
		feedbackListener = new OpenFeedbackListener(this);
		controlActionListener = new ControlActionListener(this);
	}
}
