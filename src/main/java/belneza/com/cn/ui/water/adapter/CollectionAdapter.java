/*
 * Renders WaterCollectionModel items in a ListView through BaseListAdapter. Each row is inflated
 * from item_list_collect once, and its views are cached in a CollectionHolder stored as the view
 * tag. Each bind shows either the title/content block or the moreLayout footer, depending on the
 * model's type. Key matching and item clicks do nothing here.
 */
package belneza.com.cn.ui.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.water.model.WaterCollectionModel;

public class CollectionAdapter extends BaseListAdapter<WaterCollectionModel, String> {
    private LayoutInflater inflater = null;
    private Context context = null;

    public CollectionAdapter(ListView listView, Context context) {
        super(listView, context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public boolean matchesKey(WaterCollectionModel model,
                        String identification) {
        // No model is ever reported as matching a key.
        return false;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, WaterCollectionModel bean) {
        CollectionHolder holder = null;
        // Inflation and findViewById run only for a fresh row. A recycled convertView already
        // carries its holder in the tag, so the else branch just reads it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_collect, null);
            holder = new CollectionHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.item_search_tv_carNum);
            holder.content = (TextView) convertView.findViewById(R.id.item_search_tv_carTrip);
            holder.moreLayout = (RelativeLayout) convertView.findViewById(R.id.footer_rela_more);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_search_rela_item);
            convertView.setTag(holder);
        } else {
            holder = (CollectionHolder) convertView.getTag();
        }
        // Both layouts live in the same row, so each branch sets both visibilities; otherwise a
        // recycled row could keep the state of the model it showed before. Type 111 shows only the
        // footer and leaves the title and content texts as they were.
        if (bean.type == 111) {
            holder.itemLayout.setVisibility(View.GONE);
            holder.moreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.moreLayout.setVisibility(View.GONE);
            holder.title.setText(bean.title);
            holder.content.setText(bean.content);
        }
        return convertView;
    }

    @Override
    protected void onItemClick(WaterCollectionModel bean, int position, View convertView) {
    }

}
