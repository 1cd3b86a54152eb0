/*
 * Shows every adapter row at once as a plain child view of a LinearLayout, with no scrolling or
 * recycling. setAdapter stores the adapter and rebuilds the children, and refreshViews can be
 * called again after the adapter's data changes.
 */
package belneza.com.cn.ui.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {

    private BaseAdapter adapter;
    private OnClickListener clickListener = null;

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutForListView(Context context) {
        super(context);
    }

    public void refreshViews() {
        // Needs setAdapter to have run first, because adapter starts null.
        int count = adapter.getCount();

        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        this.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Passing a null convertView and a null parent makes the adapter build a fresh view
            // for every row on each refresh, and every row gets the same click listener.
            View v = adapter.getView(i, null, null);
            v.setOnClickListener(clickListener);
            addView(v, i);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        refreshViews();
    }

}
