/*
 * Runs the bus line search screen. The input starts with the value last stored under the BusLine
 * key. A submitted name is checked, then handed to a BusLineQuery, and the results go to a
 * LineQueryCallback bound to this activity.
 */
package xxt.com.cn.ui.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.store.AppInitializer;
import xxt.com.cn.query.BusLineQuery;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.ui.ColorPickListener;
import xxt.com.cn.ui.ColorPickerDialog;

public class BusLine extends BasicActivity {
	EditText lineEdit;
	ColorPickerDialog lineChooser;
	String[] lines = new String[0];
	BusLineQuery lineQuery;
	/**
	 * Both listeners are built with this activity when the instance is created, so they exist
	 * before onCreate runs.
	 */
	private NewsCallback queryCallback = new LineQueryCallback(this);
	private ColorPickListener chooserListener = new LineChooserListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903048);
		// The chooser is built with the lines array as it is now, which is empty.
		this.lineChooser = new ColorPickerDialog(this, "请选择公交线路", this.lines,
				this.chooserListener);
		String lastStr = AppInitializer
				.readValue("esurfingcom.cn.ui.bus.BusLine");
		this.lineEdit = (EditText) this.findViewById(2131165196);
		this.lineEdit.setText(lastStr);
		// This puts the cursor after the restored text, and it expects readValue to return a
		// string rather than null.
		this.lineEdit.setSelection(lastStr.length());

		this.lineQuery = new BusLineQuery(this);
	}

	public void submitLine(View view) {
		if (this.checkSearchInput(this.lineEdit)) {
			String lineStr = this.lineEdit.getText().toString();
			if (this.isBlank(lineStr)) {
				this.showDialog("提示信息", "请输入公交线路名称");
				this.lineEdit.setText("");
			} else if (this.hasPunctuation(lineStr)) {
				this.showDialog("提示信息", "输入字符非法，请重新输入");
				this.lineEdit.setText("");
			} else if (this.lineQuery.isQuerying()) {
				this.showLoading("正在查询中，请稍等...");
			} else {
				// The keyword must be set before query, which sends it with the callback.
				this.lineQuery.setKeyword(lineStr);
				this.lineQuery.query(this.queryCallback);
			}
		}
	}
}
