/*
 * Lists earlier transfer searches, one row per start and end pair. Each row gets a
 * HistoryRowListener that carries the listener, the position and the search. Taps and long taps
 * both go to that one object.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;
import com.gci.nutil.base.callback.ItemClickListener;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.activity.BusTranslateActivity;
import belneza.com.cn.ui.sql.model.TranslateHistoryModel;

import java.util.List;

/**
 * The transfer searches made before; a tap (or long tap) hands the search to the listener.
 */
public class TranslateAdapter extends BaseListAdapter<TranslateHistoryModel, String> {

    /**
     * Set through setListener; null until then.
     */
    private ItemClickListener<TranslateHistoryModel> listener;

    public TranslateAdapter(ListView listView, BusTranslateActivity activity) {
        super(listView, activity);
    }

    public void setListener(ItemClickListener<TranslateHistoryModel> listener) {
        this.listener = listener;
    }

    @Override
    public boolean matchesKey(TranslateHistoryModel item, String key) {
        // A search is keyed as start and end joined by "--", for example "A--B".
        return key.equals(item.startname + "--" + item.endname);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, TranslateHistoryModel bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(bean.startname + " → " + bean.endname);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText("历史记录");
        // The listener is captured when the row is bound, so setListener has to come before the
        // list is drawn or rows keep the old value until they are bound again.
        HistoryRowListener rowListener = new HistoryRowListener(listener, position, bean);
        convertView.setOnClickListener(rowListener);
        convertView.setOnLongClickListener(rowListener);
        return convertView;
    }
}
