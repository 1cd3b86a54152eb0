/*
 * Advances BusTabActivity's guide pager one page per selection. From the last page it hides the
 * guide and records in the activity's private preferences that the guide has been shown.
 */
package belneza.com.cn.ui.bus.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import belneza.com.cn.ui.bus.adapter.PositionListener;

class GuidePageListener implements PositionListener {
	final BusTabActivity activity;

	GuidePageListener(BusTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositionSelected(int position) {
		// For example, with 3 pages, positions 0 and 1 move to the next page and position 2 ends
		// the guide.
		if (position < (activity.showcasePager.getAdapter().getCount() - 1)) {
			activity.showcasePager.setCurrentItem(position + 1);
		} else {
			if (activity.showcaseView != null)
				activity.showcaseView.setVisibility(View.GONE);
			
			final SharedPreferences mPrefs = activity.getPreferences(Context.MODE_PRIVATE);  
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putBoolean("not_first_in", true);
			// commit() writes synchronously, so "not_first_in" is stored before this method
			// returns.
			editor.commit();
		}
	}

}
