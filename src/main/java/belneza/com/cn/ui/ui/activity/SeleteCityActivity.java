/*
 * Shows the city list from the R.array.cities resource and starts LocationHelper with a
 * LocationListener, with locationTextView ready for the current city. Back and item clicks both
 * come from one CitySelectListeners instance. CityUpdateResponseHandler is created as
 * updateHandler, parsing replies as ResponseBase.
 */
package belneza.com.cn.ui.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.map.LocationHelper;

/**
 * Picks the user's city from a list, showing the city of the current position above it.
 */
public class SeleteCityActivity extends AppActivity {

	TextView locationTextView;
	/**
	 * Starts as the "city" extra, null when none was passed.
	 */
	String selectedCity;
	GsonHttpResponseHandler<ResponseBase> updateHandler = new CityUpdateResponseHandler(this, ResponseBase.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_city);
		// One instance supplies both the back and the item listener, so they share whatever state
		// it holds.
		CitySelectListeners listeners = new CitySelectListeners(this);
		((TextView) findView(R.id.custom_txt_left_side)).setText("选择城市");
		findView(R.id.custom_rela_left).setOnClickListener(listeners.backListener);
		locationTextView = (TextView) findView(R.id.city_tv_location);
		selectedCity = getIntent().getStringExtra("city");
		ListView cityList = (ListView) findView(R.id.city_lv);
		cityList.setAdapter(new ArrayAdapter<String>(this, R.layout.old_list_item_view, getResources().getStringArray(R.array.cities)));
		cityList.setOnItemClickListener(listeners.itemClickListener);
		// Location starts after the list is ready, so the list can be used before any position
		// arrives.
		LocationHelper.create(this).start(new LocationListener(this));
	}
}
