package belneza.com.cn.ui;

import android.view.View;

/**
 * Base of the program's click listeners. A click reaches whichever of onClick, onViewClick,
 * onAction, handleClick and onRefreshClick a subclass writes, with the view's selected state.
 */
public abstract class ClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		boolean selected = view.isSelected();
		onClick(selected, view);
		onViewClick(selected, view);
		onAction(selected, view);
		handleClick(selected, view);
		onRefreshClick(selected, view);
	}

	public void onClick(boolean isSelected, View view) {
	}

	public void onViewClick(boolean isSelected, View view) {
	}

	public void onAction(boolean isSelected, View view) {
	}

	public void handleClick(boolean isSelected, View view) {
	}

	public void onRefreshClick(boolean isSelected, View view) {
	}
}
