package belneza.com.cn.ui.water.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title, content and delete icon views of a CollectionAdapter2 row.
 */
public class CollectionItemHolder {
    final CollectionAdapter2 adapter;

    public CollectionItemHolder(CollectionAdapter2 adapter) {
        this.adapter = adapter;
    }

    public TextView title;
    public TextView content;
    public ImageView deleteIcon;
}
