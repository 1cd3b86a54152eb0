/*
 * A View.OnClickListener whose onClick does nothing, held by MainListeners as emptyClickListener.
 */
package belneza.com.cn.ui.ui.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

	final MainListeners owner;

	EmptyClickListener(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}

}
