/*
 * Runs the route search from the form. It reads the trimmed start and end names and rejects empty
 * or identical names with a toast. When both points are set, it shows a loading dialog, calls
 * searchBusRoute and saves the trip to history through HistoryUtil.
 */
package belneza.com.cn.ui.bus.activity;

import android.view.View;
import android.widget.Toast;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.sql.model.TranslateHistoryModel;
import belneza.com.cn.ui.util.HistoryUtil;

class SearchClick extends ClickListener 
{
	final TranslateClickHandlers owner;

	SearchClick(TranslateClickHandlers owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(boolean isSelected, View v) 
	{
		// The names are written to the activity before validation, so they change even when the
		// search is rejected.
		owner.activity.startName = owner.activity.fromText.getText().toString().trim();
		owner.activity.endName = owner.activity.toText.getText().toString().trim();
		if (owner.activity.startName.isEmpty()) {
			Toast.makeText(owner.activity, "请选择起点", Toast.LENGTH_SHORT).show();
		} else if (owner.activity.endName.isEmpty()) {
			Toast.makeText(owner.activity, "请选择终点", Toast.LENGTH_SHORT).show();
		} else if (owner.activity.endName.equals(owner.activity.startName)) {
			Toast.makeText(owner.activity, "起点与终点一致，请步行前往", Toast.LENGTH_SHORT)
			.show();
		} else if(owner.activity.startPoint != null && owner.activity.endPoint != null) {
			LoadingDialog.getInstance().show("", owner.activity, null);
			owner.activity.searchBusRoute(owner.activity.startPoint,owner.activity.endPoint);
			// History is saved only for searches that actually start, right after searchBusRoute
			// is called, using the same names and coordinates it was given.
			TranslateHistoryModel history = new TranslateHistoryModel();
			history.endlat = owner.activity.endPoint.getLatitude();
			history.endlon = owner.activity.endPoint.getLongitude();
			history.startlat = owner.activity.startPoint.getLatitude();
			history.startlon = owner.activity.startPoint.getLongitude();
			history.endname = owner.activity.endName;
			history.startname = owner.activity.startName;
			new HistoryUtil(owner.activity).saveTranslateHistory(history);
		}

	}

}
