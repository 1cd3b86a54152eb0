/*
 * Shows a grid of four image tiles. Each drawable id is wrapped in a map under the "itemImage"
 * key, which SimpleAdapter binds to the R.id.image view of each item. Taps go to an
 * IndexItemClickListener that is given this activity.
 */
package xxt.com.cn.ui.index;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;

public class IndexMain extends BasicActivity {

	private GridView gridView;
	private int[] itemImages = { R.drawable.index_grid_1,
			R.drawable.index_grid_2, R.drawable.index_grid_3,
			R.drawable.index_grid_4 };
	private List items = new ArrayList();
	AdapterView.OnItemClickListener itemClickListener = new IndexItemClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.index_main);

		this.gridView = (GridView) super.findViewById(R.id.index_grid);
		// Tile order follows itemImages, so position 0 shows the first drawable.
		for (int i = 0; i < itemImages.length; i++) {
			HashMap map = new HashMap();
			map.put("itemImage", itemImages[i]);
			this.items.add(map);
		}

		SimpleAdapter simpleAdapter = new SimpleAdapter(this, this.items,
				R.layout.index_main_item, new String[] { "itemImage" },
				new int[] { R.id.image });

		gridView.setAdapter(simpleAdapter);
		// A color of 0 is fully transparent, which hides the default selection highlight.
		gridView.setSelector(new ColorDrawable(0));
		gridView.setOnItemClickListener(this.itemClickListener);
	}
}
