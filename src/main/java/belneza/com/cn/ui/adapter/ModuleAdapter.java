/*
 * List adapter for a grid of ModuleModel items keyed by module number. It inflates a cell or
 * reuses a recycled one, then fills in the name, the picture and the new-marker from the item.
 */
package belneza.com.cn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;
import com.gci.nutil.control.image.ImageLoadingView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.rawmodel.ModuleModel;

/**
 * One page of the home screen's module grid: each module's picture and name, with the red dot
 * while the module is new.
 */
public class ModuleAdapter extends BaseListAdapter<ModuleModel, Integer> {

	public ModuleAdapter(GridView gridView, Context context) {
		super(gridView, context);
	}

	@Override
	public boolean matchesKey(ModuleModel item, Integer key) {
		// An item matches when its mno equals the Integer key, which is unboxed for the
		// comparison.
		return item.mno == key;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent, Context context, ModuleModel bean) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_module, parent, false);
		}
		((TextView) convertView.findViewById(R.id.item_module_tv_name)).setText(bean.mname);
		if (bean.pic != null && bean.pic.length() > 0) {
			((ImageLoadingView) convertView.findViewById(R.id.item_module_iv_pic)).loadImage(bean.pic, true);
		}
		// Visibility is set in both cases so a recycled cell never keeps the dot of its earlier
		// item; only isnew == 1 shows it.
		convertView.findViewById(R.id.ap_grid_iv_red).setVisibility(bean.isnew == 1 ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
