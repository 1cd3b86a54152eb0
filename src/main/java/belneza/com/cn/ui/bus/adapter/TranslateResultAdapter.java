/*
 * Lists the transfer plans found, each with its number, lines, time and distances. A row tap goes
 * to a PlanRowClickListener that receives this adapter, its position and the plan. The two
 * setListener overloads fill separate fields, so either kind of listener, or both, can be set.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.base.BaseListAdapter;
import com.gci.nutil.base.callback.ItemClickListener;
import com.gci.nutil.base.listener.ItemActionListener;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusTranslateModel;

/**
 * The transfer plans found: their lines, time and distances. A tap hands the plan to the
 * listener set (an ItemClickListener or an ItemActionListener).
 */
public class TranslateResultAdapter extends BaseListAdapter<BusTranslateModel, Integer> {

    /**
     * Package-private, so code in this package can read these two fields directly.
     */
    ItemClickListener<BusTranslateModel> clickListener;
    ItemActionListener<BusTranslateModel> actionListener;

    public TranslateResultAdapter(ListView listView, BaseActivity activity) {
        super(listView, activity);
    }

    public void setListener(ItemClickListener<BusTranslateModel> listener) {
        clickListener = listener;
    }

    public void setListener(ItemActionListener<BusTranslateModel> listener) {
        actionListener = listener;
    }

    @Override
    public boolean matchesKey(BusTranslateModel item, Integer key) {
        // Plans are found by their Number.
        return item.Number == key;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusTranslateModel bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText("方案" + bean.Number + "  " + bean.busTitle);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(bean.Time + " | " + bean.Long + " | " + bean.walkLong);
        convertView.setOnClickListener(new PlanRowClickListener(this, position, bean));
        return convertView;
    }
}
