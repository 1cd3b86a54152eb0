/*
 * Shows a grid of four image entries, one per drawable in itemImages, and routes item clicks to
 * ItemClickListener. onCreate wraps each drawable id in a map under the key itemImage.
 * SimpleAdapter then binds that key to the itemImage view of the logistics_item layout.
 */
package xxt.com.cn.ui.logistics;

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

public class LogisticsMain extends BasicActivity {
	private GridView gridView; 
	private int[] itemImages = new int[] {
		R.drawable.parts_entry_eport,
		R.drawable.parts_entry_logistics,
		R.drawable.parts_entry_industry,
		R.drawable.parts_entry_index
		};

	/**
	 * Raw List of HashMaps, each holding one entry that maps itemImage to a drawable id. They
	 * follow the order of itemImages, so grid position 0 is the first image.
	 */
	private List itemList = new ArrayList();
	
	AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(
			LogisticsMain.this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.logistics_show);
		
		this.gridView = (GridView)findViewById(R.id.grid);
		
		for (int i = 0; i < itemImages.length; i++) {
			HashMap map = new HashMap();
			map.put("itemImage", itemImages[i]);		
			this.itemList.add(map);
		}
		
		SimpleAdapter adapter = new SimpleAdapter(
				LogisticsMain.this, 
				itemList, 
				R.layout.logistics_item, 
				new String[] { "itemImage" }, 
				new int[] { R.id.itemImage });
		
		this.gridView.setAdapter(adapter); 
		// ColorDrawable(0) is fully transparent, so a pressed item shows no highlight.
		this.gridView.setSelector(new ColorDrawable(0));//设置点击后item的背景色
 		this.gridView.setOnItemClickListener(this.itemClickListener);
	}

}
