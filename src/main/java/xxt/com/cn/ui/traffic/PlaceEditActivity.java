/*
 * Lets the user type a place name and pick from stored or searched places. onCreate wires the
 * input, its text watcher, the clear button and the list, fills the list from the "PlaceCollect"
 * preference through loadCollectedPlaces, and reads a result code passed as an extra. Searches go
 * through one PlaceSearcher built on first use, with queryCallback receiving the outcome, and
 * saveCollectPlace writes the records that loadCollectedPlaces reads back.
 */
package xxt.com.cn.ui.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.util.AppInitializer;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.PlaceSearcher;

public class PlaceEditActivity extends BasicActivity {
	// 地名中不允许出现的字符
	static String illegalChars = "[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&;*——+|{}【】‘；：”“’。，、？]";
	PlaceSearcher queryHelper;
	String pendingQuery;
	ImageButton clearButton;
	AutoCompleteTextView searchInput;
	SimpleAdapter suggestAdapter;
	ListView suggestList;
	SimpleAdapter resultAdapter;
	List resultData = new ArrayList();
	List historyData = new ArrayList();
	int resultCode = 0;

	/**
	 * Records are "name,address,lng,lat" and are prepended, so the newest comes first. Commas in
	 * the name and address are stored as full-width commas, so the fields stay apart. When
	 * nothing is stored yet, the result ends in ';', and split drops that trailing separator when
	 * loading.
	 */
	public static void saveCollectPlace(String name, String address, String lng,
			String lat) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(name.replace(",", "，")).append(",");
		buffer.append(address.replace(",", "，")).append(",");
		buffer.append(lng).append(",");
		buffer.append(lat);// 这里包含名字，地址，坐标
		
		String newValue = buffer.toString();
		String oldValue = AppInitializer
				.load("esurfingcom.cn.basic.PlaceCollect");
		// The duplicate test is a substring search over the whole stored text, so a record already
		// present is neither saved again nor moved to the front.
		if (oldValue.indexOf(newValue) == -1) {
			AppInitializer.save("esurfingcom.cn.basic.PlaceCollect", newValue
					+ ";" + oldValue);
		}
	}

	static void access$600(PlaceEditActivity activity) {
		// Clears the old list and attaches a fresh empty adapter, so the list shows nothing.
		activity.resultData.clear();
		activity.resultAdapter = new SimpleAdapter(activity, activity.resultData,
				2130903083, new String[] { "name", "address" },
				new int[] { 2131165468, 2131165469 });
		activity.suggestList.setAdapter(activity.resultAdapter);
	}

	static boolean access$1100(String s) {
		return !Pattern.compile(illegalChars).matcher(s).find();
	}

	private AdapterView.OnItemClickListener itemClickListener = new PlaceItemClickListener(this);

	//文本
	private TextWatcher textWatcher = new PlaceTextWatcher(this);

	/**
	 * 查询回调监听器
	 */
	private NewsCallback queryCallback = new PlaceQueryCallback(this);

	public final void loadCollectedPlaces() {
		List list = new ArrayList();

		String values = AppInitializer
				.load("esurfingcom.cn.basic.PlaceCollect");

		if (!values.equals("")) {
			String[] temp = values.split(";");
			// Every record needs four fields, empty ones included, or this throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < temp.length; i++) {
				// The -1 limit keeps trailing empty fields, so "name,,," still yields four.
				String name = temp[i].split(",", -1)[0];
				String address = temp[i].split(",", -1)[1];
				String lng = temp[i].split(",", -1)[2];
				String lat = temp[i].split(",", -1)[3];
				HashMap h = new HashMap();
				h.put("name", name);
				h.put("address", address);
				// Longitude is stored under "x" and latitude under "y".
				h.put("x", lng);
				h.put("y", lat);
				list.add(h);
			}
		}
		// resultData is replaced rather than refilled, so access$600 and later code work on this
		// new list.
		this.resultData = list;
		this.resultAdapter = new SimpleAdapter(this, this.resultData,
				2130903083, new String[] { "name",
						"address" }, new int[] {
						2131165468,
						2131165469 });
		this.suggestList.setAdapter(this.resultAdapter);
	}

	protected final void queryPlace(String query) {
		// The searcher is built and initialised once, then reused for every query.
		if (this.queryHelper == null) {
			this.queryHelper = new PlaceSearcher(this);
			this.queryHelper.initRequest();
			this.queryHelper.initPaging();
		}
		// 上一次查询未结束时不再发起
		if (!this.queryHelper.isRunning()) {
			// A query made while one is running is dropped, not queued.
			this.queryHelper.setKeyword(query);
			this.queryHelper.execute(this.queryCallback);
			showLoading("正在查询，请稍等...");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A result from a started activity overrides the code read from the extra in onCreate.
		this.resultCode = resultCode;
		logger.debug("[ResultCode] >>> " + resultCode);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903045);

		this.searchInput = ((AutoCompleteTextView) findViewById(2131165260));//输入框
		this.searchInput.addTextChangedListener(this.textWatcher);//文本变化监听器
		this.clearButton = ((ImageButton) findViewById(2131165261));//清除按钮
		this.clearButton.setOnClickListener(new PlaceClearClickListener(this));
		this.suggestList = ((ListView) findViewById(2131165262));//下方列表
		this.suggestList.setOnItemClickListener(this.itemClickListener);
		if (this.searchInput.isFocusable()) {
			// 默认为不显示
			this.clearButton.setVisibility(View.GONE);
			loadCollectedPlaces();
		}

		String temp = getExtra("resultCode");
		try {
			// An empty extra leaves resultCode at 0; non-numeric text is logged and also leaves it
			// unchanged.
			if (!temp.equals("")){
				resultCode = Integer.valueOf(temp);
			}
				
		} catch (NumberFormatException ex) {
			logger.debug("resultCode 转换错误", ex);
		}
	}
}
