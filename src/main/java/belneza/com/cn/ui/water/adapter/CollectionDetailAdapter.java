/*
 * Binds WaterCollectionModel rows for a ListView through BaseListAdapter, reusing each row's views
 * through a holder kept in the view tag. Row taps do nothing, and only the delete icon acts: its
 * click listener is rebuilt on every bind with the bound model and this adapter. That click
 * reaches the owner through the package-private listener field, which setListener fills.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

/**
 * Adapter for collection rows drawn with item_list_road, each with a delete icon. Taps on that
 * icon are passed to the listener given to setListener.
 */
public class CollectionDetailAdapter extends BaseListAdapter<WaterCollectionModel, String> {
    private LayoutInflater inflater = null;
    private Context context = null;
    /**
     * Package-private so that CollectionDeleteClickListener, in the same package, can read it; it
     * stays null until setListener is called.
     */
    CollectionItemListener listener;

    public CollectionDetailAdapter(ListView listView, Context context) {
        super(listView, context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * A model whose resid is null never matches, since equals(null) is false.
     */
    @Override
    public boolean matchesKey(WaterCollectionModel model,
                        String identification) {
        // Items are keyed by resid.
        return identification.equals(model.resid);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, WaterCollectionModel bean) {
        // A new row is inflated only when there is no view to recycle. A recycled row brings its
        // holder back through getTag, so findViewById runs once per row view.
        CollectionItemHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the list attaches the row itself.
            convertView = inflater.inflate(R.layout.item_list_road, null);
            holder = new CollectionItemHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.item_road_tv_carNum);
            holder.content = (TextView) convertView.findViewById(R.id.item_road_tv_carTrip);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.item_road_iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (CollectionItemHolder) convertView.getTag();
        }

        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // title or content.
        holder.title.setText(bean.title);
        holder.content.setText(bean.content);

        // A new listener is made on every bind so the icon always hands over the item the row
        // shows now.
        holder.deleteIcon.setOnClickListener(new CollectionDeleteClickListener(this, bean));

        return convertView;
    }

    /**
     * Set this before rows can be tapped, because the delete click calls this listener directly.
     */
    public void setListener(CollectionItemListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty, so a tap on a row outside the delete icon has no effect.
     */
    @Override
    protected void onItemClick(WaterCollectionModel bean, int position, View convertView) {
    }

}
