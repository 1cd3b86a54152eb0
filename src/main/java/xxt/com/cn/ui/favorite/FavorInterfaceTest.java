/*
 * Lets a user query, insert and delete favorite rows by hand through DbHelper. Each action reads
 * the key field as a type code or record id, shows a message for the outcome and then redraws the
 * matching records through showRecords. The helper is opened in onCreate, which must run before
 * any button handler.
 */
package xxt.com.cn.ui.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.model.FavorRecord;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;

public class FavorInterfaceTest extends BasicActivity {

	private DbHelper dbHelper;

	private EditText keyEdit;
	private EditText nameEdit;
	private EditText addressEdit;
	private EditText extraEdit;
	private TextView resultView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.favor_db_test);

		keyEdit = (EditText) findViewById(R.id.favor_test_dbkey);
		nameEdit = (EditText) findViewById(R.id.favor_test_dbvalue);
		addressEdit = (EditText) findViewById(R.id.favor_test_dbaddress);
		extraEdit = (EditText) findViewById(R.id.favor_test_dbextra);
		resultView = (TextView) findViewById(R.id.favor_db_result);

		dbHelper = new DbHelper(this);

	}

	private void showRecords(){
		String keyString = keyEdit.getText().toString().trim();
		
		// An empty key lists every record. Otherwise the key must parse as an integer type code,
		// or Integer.parseInt throws.
		List records = keyString.equals("") ? dbHelper.queryAll() : dbHelper.queryByType(Integer.parseInt(keyString));
		StringBuffer result = new StringBuffer();
		
		// Each record is logged and appended on its own line of the result view.
		for(int i = 0, l = records.size(); i < l; i++){
			FavorRecord rcd = (FavorRecord) records.get(i);
			FavorLogger.log(rcd.toString());
			result.append(rcd.toString()).append("\n");
		}
		
		resultView.setText(result);
	}
	
	public void delete(View view) {
		String key = keyEdit.getText().toString();

		// Here the key is parsed as a record id, so a non-numeric key throws before anything is
		// deleted.
		if (dbHelper.delete(Integer.parseInt(key))){
			showLoading("\u5220\u9664\u6210\u529f....");
		}else{
			showLoading("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u67e5\u770b\u65e5\u5fd7");
		}
		
		showRecords();
	}

	public void insert(View view) {
		String key = keyEdit.getText().toString();
		String value = nameEdit.getText().toString();
		String address = addressEdit.getText().toString();
		String extra = extraEdit.getText().toString();

		// Here the key is the type code, and the location argument is passed empty. Return codes
		// 0, 1 and 2 each get their own message, and any other code gets the failure message.
		int rc = dbHelper.insert(Integer.parseInt(key), value, address, "", extra);
		
		if(rc == 0){
			showLoading("\u65b0\u589e\u6536\u85cf\u8bb0\u5f55");
		}else if(rc == 1){
			showLoading("\u6536\u85cf\u8bb0\u5f55\u5df2\u5b58\u5728...");
		}else if(rc == 2){
			showLoading("\u6536\u85cf\u8bb0\u5f55\u5df2\u6ee1...");
		}else{
			showLoading("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u67e5\u770b\u65e5\u5fd7");
		}
		
		showRecords();
	}

	public void query(View v) {
		showRecords();
	}
}
