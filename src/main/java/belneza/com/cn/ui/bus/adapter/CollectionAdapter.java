/*
 * Renders the collections list in one of two modes, chosen by whether an item listener is set:
 * with one, every row is freshly inflated from item_list_road with a delete icon that reports that
 * row's model; without one, item_list_collect rows are reused and type 111 swaps the item area for
 * the more footer. Rows are matched to keys by resid.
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

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

import java.util.List;

/**
 * The user's bus collections; a row of type 111 is the "more" row. With an item listener each row
 * has a delete icon instead.
 */
public class CollectionAdapter extends BaseListAdapter<BusCollectionModel, String> {

    private CollectionItemListener itemListener;

    public CollectionAdapter(ListView listView, BaseActivity activity) {
        super(listView, activity);
    }

    /**
     * key must not be null; an item with a null resid simply does not match.
     */
    @Override
    public boolean matchesKey(BusCollectionModel item, String key) {
        return key.equals(item.resid);
    }

    public void setItemListener(CollectionItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, BusCollectionModel bean) {
        // convertView is ignored in this mode, so a recycled row of the other layout is not bound
        // as a road row; each call inflates a new one.
        if (itemListener != null) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_list_road, parent, false);
            ((TextView) row.findViewById(R.id.item_road_tv_carNum)).setText(bean.title);
            ((TextView) row.findViewById(R.id.item_road_tv_carTrip)).setText(bean.content);
            row.findViewById(R.id.item_road_iv_delete).setOnClickListener(new CollectionDeleteListener(itemListener, bean));
            return row;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_collect, parent, false);
        }
        // Both visibilities are set on every bind because a recycled convertView may come from a
        // row of the other kind.
        boolean more = bean.type == 111;
        convertView.findViewById(R.id.item_search_rela_item).setVisibility(more ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.footer_rela_more).setVisibility(more ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(bean.title);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(bean.content);
        return convertView;
    }
}
