/*
 * Runs the bus stop search screen. Input is checked, stored under the BusStation key and passed to
 * a BusStationQuery. The matching lines come back through showLines, which keeps them in stations
 * and posts a StationLinesRunnable on the activity handler.
 */
package xxt.com.cn.ui.bus;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.store.AppInitializer;
import xxt.com.cn.query.BusStationQuery;
import xxt.com.cn.query.NewsCallback;

public class BusStation extends BasicActivity {
	EditText stationEdit;
	BusStationQuery stationQuery;
	String[] stations;
	AlertDialog.Builder dialogBuilder;
	private NewsCallback queryCallback = new StationQueryCallback(this);

	// 保存查询到的线路并在主线程中显示
	static void showLines(BusStation station, String[] lines) {
		// The field is assigned before posting, so the runnable reads the new lines when it runs.
		station.stations = lines;
		station.handler.post(new StationLinesRunnable(station));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903051);
		this.dialogBuilder = new AlertDialog.Builder(this);
		this.stationEdit = (EditText) this
				.findViewById(2131165194);
		this.stationQuery = new BusStationQuery(this);

	}

	public void submitStation(View view) {
		if (this.checkSearchInput(this.stationEdit)) {
			String stationStr = this.stationEdit.getText().toString();
			if (this.isBlank(stationStr)) {
				this.showDialog("提示信息", "请输入公交站点名称");
				this.stationEdit.setText("");
			} else if (this.hasPunctuation(stationStr)) {
				this.showDialog("提示信息", "输入字符非法，请重新输入");
				this.stationEdit.setText("");
			} else if (this.stationQuery.isQuerying()) {
				// A running query is left alone and only a wait message shows.
				this.showLoading("正在查询中，请稍等...");
			} else {
				// Only input that passes every check reaches this line, so the stored value is the
				// last valid station submitted.
				AppInitializer.saveValue("esurfingcom.cn.ui.bus.BusStation", stationStr);
				this.stationQuery.setKeyword(stationStr);
				this.stationQuery.query(this.queryCallback);
			}
		}
	}
}
