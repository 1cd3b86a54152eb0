package belneza.com.cn.ui.water.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title, content and delete icon views of a CollectionDetailAdapter row.
 */
public class CollectionItemHolder {
    final CollectionDetailAdapter adapter;

    public CollectionItemHolder(CollectionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView title;
    public TextView content;
    public ImageView deleteIcon;
}
