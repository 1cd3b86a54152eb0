/*
 * Lets the user pick one of four skins from a grid; a pick applies the skin background at once and
 * saves its number through AppInitializer. SkinConfig.skinType holds the choice as a 1-based
 * number, so grid position p maps to skinType p+1. onCreate fills the grid, then posts this
 * Runnable with a 500 ms delay, because getChildAt returns null until cells exist; run skips the
 * highlight in that case. onDestroy drops the decoded background and requests a garbage
 * collection.
 */
package xxt.com.cn.ui.skin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.util.AppInitializer;
import xxt.com.cn.ui.main.SkinConfig;

/**
 * 皮肤更换模块
 * 		提供多种皮肤更换选择，选择的皮肤实时生效
 *
 */
public class SkinChange extends BasicActivity implements AdapterView.OnItemClickListener,Runnable{


	//皮肤根元素
	private View viewBackground;
	//当前选择的皮肤显示栏
	private TextView textDisplay;
	//皮肤选择面板
	private GridView grid;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		setContentView(2130903177);
		//得到皮肤主布局元素
		viewBackground = findViewById(2131165787);
		//实例化背景图对象
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), 2130837549);
        //设置背景皮肤
        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bitmap);
        viewBackground.setBackgroundDrawable(drawable); 
        //得到当前选择皮肤显示文本对象
		textDisplay = (TextView) findViewById(2131165788);
		// skinType is 1-based: a value of 3 shows the third name; a value outside 1 to 4 throws
		// ArrayIndexOutOfBoundsException.
		textDisplay.setText("当前皮肤："+SKIN_NAMES[SkinConfig.skinType-1]);
		//得到皮肤选择面板对象
		grid = (GridView) findViewById(2131165789);
		
		//将皮肤显示数据添加到数组中
		for(int i=0;i<SKIN_IMAGES.length;i++){
			HashMap item = new HashMap();
			item.put("image", SKIN_IMAGES[i]);
			item.put("explain", SKIN_NAMES[i]);
			skinList.add(item);
		}
		//新建皮肤显示适配器
		SimpleAdapter adapter = new SimpleAdapter(this, skinList,
				2130903176,
				new String[]{"image","explain"},
				new int[]{2131165785,2131165786});
		//皮肤显示适配器添加到皮肤选择面板
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		handler.postDelayed(this, 500);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		viewBackground.setBackgroundResource(0);
		System.gc();
	}
	
	
	private List skinList = new ArrayList();
	//皮肤类型声明
	private Integer SKIN_IMAGES[] = {
			2130837948,2130837946,2130837950,2130837952
			};
	//皮肤名称声明
	private String SKIN_NAMES[] = {"明蓝","酷黑","橘黄","酒红"};
	//刚进入皮肤面板时默认选中的皮肤项对象
	private View selectedView;

	/**
	 * 用户选中的皮肤项成功必响回调方法
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		textDisplay.setText("当前皮肤："+SKIN_NAMES[position]);
		// Stored as position+1: tapping the first cell saves 1, the fourth saves 4.
		SkinConfig.skinType = (position+1);
		//将新选择的皮肤标记记入首选项文件
		AppInitializer.putString("esurfingcom.com.cn.ui.SkinType", String.valueOf(SkinConfig.skinType));
		//修改各个布局的皮肤
		rootLayout.setBackgroundResource(SkinConfig.getSkinResource());
		// The previously marked cell is reset to a neutral background before the tapped one takes
		// the skin background, so only one cell stays marked.
		if(selectedView!=null)
			selectedView.setBackgroundResource(2130838037);
		view.setBackgroundResource(SkinConfig.getSkinResource());
		selectedView = view;
	}

	/**
	 * 使首次进入皮肤面板时默认选中当前皮肤对应的皮肤项
	 */
	@Override
	public void run() {
		// getChildAt counts only visible children, so a cell scrolled off screen gives null and
		// stays unmarked.
		selectedView = grid.getChildAt(SkinConfig.skinType-1);
		if(selectedView!=null)
			selectedView.setBackgroundResource(SkinConfig.getSkinResource());
	}
}
