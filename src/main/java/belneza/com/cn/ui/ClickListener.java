/*
 * Turns a plain click into a call that carries the view's selected flag, so subclasses can branch
 * on toggle state without reading it themselves.
 */
package belneza.com.cn.ui;

import android.view.View;

/**
 * Base of the program's click listeners. A click reaches onClick with the view's selected state.
 */
public abstract class ClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		onClick(view.isSelected(), view);
	}

	public abstract void onClick(boolean isSelected, View view);
}
