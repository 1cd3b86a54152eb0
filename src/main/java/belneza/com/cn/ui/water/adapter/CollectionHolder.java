/*
 * Per-row view cache for CollectionAdapter, filled once when a row is inflated and read back from
 * the view tag when the row is reused.
 */
package belneza.com.cn.ui.water.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class CollectionHolder {
    final CollectionAdapter adapter;

    public CollectionHolder(CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    public RelativeLayout itemLayout;
    public RelativeLayout moreLayout;
    public TextView title;
    public TextView content;
}
