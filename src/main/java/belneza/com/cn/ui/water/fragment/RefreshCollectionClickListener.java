/*
 * Re-queries the collection when the empty view is tapped. It shows a loading dialog, then asks
 * CollectUtil for the collection with the shared resultCallback. The outcome reaches the fragment
 * handler as message 31 or 41, and both close the dialog.
 */
package belneza.com.cn.ui.water.fragment;

import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.util.CollectUtil;

class RefreshCollectionClickListener extends ClickListener
{

	final WaterListeners holder;

	RefreshCollectionClickListener(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(boolean isSelected, View view) {
		LoadingDialog.getInstance().show("", holder.fragment.activity,
				null);
		CollectUtil.getInstance().queryCollection(holder.fragment.activity, holder.fragment.listeners.resultCallback, "10005");
	}

}
