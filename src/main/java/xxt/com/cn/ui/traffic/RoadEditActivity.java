/*
 * Lets the user type a road name and pick from stored road paths or search results. Stored paths
 * live in the "RoadPathCollect" preference as ';'-separated records of six ','-separated fields,
 * newest first, written by saveRoadPath and read by loadRoadPaths; onCreate shows them as the
 * first suggestions. Searches go through one RoadSearcher built on first use, and showSuggestions
 * replaces whatever the list shows.
 */
package xxt.com.cn.ui.traffic;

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
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.util.AppInitializer;
import xxt.com.cn.query.NewsCallback;
import xxt.com.cn.query.RoadSearcher;

public class RoadEditActivity extends BasicActivity {
	// 路名中不允许出现的字符
	static String illegalChars = "[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&;*——+|{}【】‘；：”“’。，、？]";
	/**
	 * Null until access$200 first runs.
	 */
	RoadSearcher queryHelper;
	ImageButton clearButton;
	AutoCompleteTextView searchInput;
	SimpleAdapter suggestAdapter;
	ListView suggestList;
	private SimpleAdapter resultAdapter;
	List suggestData = new ArrayList();
	List historyData = new ArrayList();

	public static void saveRoadPath(String name, String highlight, String lx,
			String ly, String rx, String ry) {
		StringBuffer buffer = new StringBuffer();
		// Fields are written unchanged, so none of them may contain ',' or ';' without shifting
		// the fields loadRoadPaths reads.
		buffer.append(name).append(",");
		buffer.append(highlight).append(",");
		buffer.append(lx).append(",");
		buffer.append(ly).append(",");
		buffer.append(rx).append(",");
		buffer.append(ry);

		String newValue = buffer.toString();
		String oldValue = AppInitializer
				.load("esurfingcom.cn.basic.RoadPathCollect");
		// The first record is stored alone with no trailing ';', and later ones are prepended. The
		// substring test means a record already present anywhere is neither saved again nor moved
		// to the front.
		if (!oldValue.equals("")) {
			if (oldValue.indexOf(newValue) == -1) {
				AppInitializer.save("esurfingcom.cn.basic.RoadPathCollect",
						newValue + ";" + oldValue);
			}
		} else {
			if (oldValue.indexOf(newValue) == -1) {
				AppInitializer.save("esurfingcom.cn.basic.RoadPathCollect",
						newValue);
			}

		}
	}

	static void access$200(RoadEditActivity activity, String query) {
		// The searcher is built once; while it is running further queries are dropped rather than
		// queued.
		if (activity.queryHelper == null) {
			activity.queryHelper = new RoadSearcher(activity);
			activity.queryHelper.initRequest();
			activity.queryHelper.initPaging();
		}
		// 上一次查询未结束时不再发起
		if (!activity.queryHelper.isRunning()) {
			activity.queryHelper.setKeyword(query);
			activity.queryHelper.execute(activity.queryCallback);
			activity.showLoading("正在查询，请稍等...");
		}
	}

	private AdapterView.OnItemClickListener itemClickListener = new RoadItemClickListener(this);
	private TextWatcher textWatcher = new RoadTextWatcher(this);
	NewsCallback queryCallback = new RoadQueryCallback(this);

	public static List loadRoadPaths() {
		List list = new ArrayList();
		String values = AppInitializer
				.load("esurfingcom.cn.basic.RoadPathCollect");
		if (!values.equals("")) {
			String[] temp = values.split(";");
			if (temp.length > 0) {
				for (int i = 0; i < temp.length; i++) {
					// split without a limit drops trailing empty fields, so each record needs a
					// non-empty ry for index 5 to exist.
					String name = temp[i].split(",")[0];
					String highlight = temp[i].split(",")[1];
					String lx = temp[i].split(",")[2];
					String ly = temp[i].split(",")[3];
					String rx = temp[i].split(",")[4];
					String ry = temp[i].split(",")[5];

					HashMap h = new HashMap();
					h.put("name", name);
					h.put("highlight", highlight);
					h.put("lx", lx);
					h.put("ly", ly);
					h.put("rx", rx);
					h.put("ry", ry);
					list.add(h);
				}
			} else {
				String name = values.split(",")[0];
				String highlight = values.split(",")[1];
				String lx = values.split(",")[2];
				String ly = values.split(",")[3];
				String rx = values.split(",")[4];
				String ry = values.split(",")[5];

				HashMap h = new HashMap();
				h.put("name", name);
				h.put("highlight", highlight);
				h.put("lx", lx);
				h.put("ly", ly);
				h.put("rx", rx);
				h.put("ry", ry);
				list.add(h);
			}

		}
		return list;
	}

	static boolean access$1000(String s) {
		return !Pattern.compile(illegalChars).matcher(s).find();
	}

	public final void showSuggestions(List suggestions) {
		// Refills suggestData in place and binds a new adapter that shows only the "name" entry of
		// each map.
		this.suggestData.clear();
		Iterator it = suggestions.iterator();
		while (it.hasNext()) {
			this.suggestData.add((HashMap) it.next());
		}
		this.resultAdapter = new SimpleAdapter(this, this.suggestData,
				2130903083, new String[] { "name" },
				new int[] { 2131165468 });
		this.suggestList.setAdapter(this.resultAdapter);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903046);
		this.searchInput = ((AutoCompleteTextView) findViewById(2131165260));
		this.clearButton = ((ImageButton) findViewById(2131165261));
		this.clearButton.setOnClickListener(new RoadClearClickListener(this));
		this.searchInput.addTextChangedListener(this.textWatcher);

		this.suggestList = ((ListView) findViewById(2131165262));
		// Stored paths are shown only when the input is focusable.
		if (this.searchInput.isFocusable()) {
			// 默认为不显示
			this.clearButton.setVisibility(View.GONE);
			showSuggestions(loadRoadPaths());
		}
		this.suggestList.setOnItemClickListener(this.itemClickListener);
	}
}
