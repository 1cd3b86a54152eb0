/*
 * Bound to MainListeners' searchAction; it ignores isSelected and the view and starts
 * SearchActivity from the main activity.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.ClickListener;

/**
 * Opens SearchActivity with no login check.
 */
class SearchClickAction extends ClickListener {

	final MainListeners owner;

	SearchClickAction(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		Intent intent = new Intent(owner.activity, SearchActivity.class);
		owner.activity.startActivity(intent);
	}

}
