/*
 * Runs a record lookup from three text fields and shows the result as a two-column list in a
 * dialog. CheckRecordInfo hides the keyboard and checks each field in turn. If all three pass, it
 * hands the texts to RecordService and executes it with a RecordResultCallback. buildRecordRows
 * turns recordLines into left/right row maps, and showRecordDialog displays recordRows as they
 * stand, so the rows must be built before the dialog is shown.
 */
package xxt.com.cn.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.service.NewsCallback;
import xxt.com.cn.service.RecordService;
import xxt.com.cn.service.api.RecordApi;
import xxt.com.cn.ui.MessageDialog;

public class IndexRecord extends BasicActivity {

	MessageDialog resultDialog;
	RecordService recordService;
	RecordApi recordApi;
	String[] recordLines = new String[0];
	List recordRows = new ArrayList();
	private EditText firstField;
	private EditText secondField;
	private EditText thirdField;
	private String firstText;
	private String secondText;
	private String thirdText;

	private NewsCallback recordCallback = new RecordResultCallback(this);

	// splits each "label：value" line into the left and right column of a row
	static void buildRecordRows(IndexRecord record) {
		// Cleared first so rows from an earlier lookup do not pile up.
		record.recordRows.clear();
		for (int i = 0; i < record.recordLines.length; i++) {
			HashMap map = new HashMap();
			// Each line must contain the full-width colon. Without it, indexOf gives -1 and
			// substring(0, -1) throws. For "a：b" the left column is "a" and the right is "b".
			map.put("itemLeft", record.recordLines[i].substring(0, record.recordLines[i].indexOf("：")).toString().trim());
			map.put("itemRight", record.recordLines[i].substring(record.recordLines[i].indexOf("：") + 1).toString().trim());
			record.recordRows.add(map);
		}
	}

	static void showRecordDialog(IndexRecord record) {
		// Created on first use and reused for later lookups.
		if (record.resultDialog == null) {
			record.resultDialog = new MessageDialog(record, "公正备案", "");
			record.resultDialog.setCloseButton("关闭窗口", record.resultDialog.dismissListener);
		}
		record.resultDialog.setMessage(null);
		record.resultDialog.setListData(record.recordRows);
		record.resultDialog.display();
	}

	public void CheckRecordInfo(View v) {
		hideKeyboard(this.firstField.getWindowToken());
		hideKeyboard(this.secondField.getWindowToken());
		hideKeyboard(this.thirdField.getWindowToken());
		this.firstText = this.firstField.getText().toString();
		this.secondText = this.secondField.getText().toString();
		this.thirdText = this.thirdField.getText().toString();
		// The first field that fails stops the lookup, so later fields are not checked.
		if (!checkSearchInput(this.firstField)) {
			return;
		}
		if (!checkSearchInput(this.secondField)) {
			return;
		}
		if (!checkSearchInput(this.thirdField)) {
			return;
		}

		this.recordService.setRecordQuery(this.firstText, this.secondText, this.thirdText);
		this.recordService.execute(this.recordCallback);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.index_record);

		this.recordService = new RecordService(this);
		this.firstField = ((EditText) findViewById(R.id.index_record_et1));
		this.secondField = ((EditText) findViewById(R.id.index_record_et2));
		this.thirdField = ((EditText) findViewById(R.id.index_record_et3));
	}
}
