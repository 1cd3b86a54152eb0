/*
 * Builds the bus tab screen with three tabs, for line, station and transfer queries, each with its
 * own selector icon and activity.
 */
package xxt.com.cn.ui.bus;

import android.os.Bundle;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicTabActivity;

/**
 * 主界面中嵌入BusTab切换结果
 */
public class TabMainBus extends BasicTabActivity {
	public  void onCreate(Bundle icicle){
		super.onCreate(icicle);
		addTab("线路查询",R.drawable.busline_tabselector,BusLine.class);
		addTab("站点查询",R.drawable.busstation_tabselector,BusStation.class);
		addTab("换乘查询",R.drawable.bustravel_tabselector,BusTravel.class);
	}
	
}
