/*
 * Receives AMap's reverse-geocoding answer for the map picker, copies the address, a shortened
 * address and the queried coordinates into the activity's shared fields, and shows the short
 * address; on a bad answer it only shows a toast.
 */
package belneza.com.cn.ui.bus.activity;

import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 地图搜索完成监听器
 */
class GetPositionMapRegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

	/**
	 * 父窗口
	 */
	final GetPositionMapActivity activity;

	/**
	 *
	 * @param activity
	 * 父窗口
	 */
	GetPositionMapRegeocodeListener(GetPositionMapActivity activity) {
		this.activity = activity;
	}

	/**
	 * Forward-geocoding answers are ignored, because the picker only turns map points into
	 * addresses.
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Only code 1000 counts as success, and any other code is reported to the user as a
		// network problem.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			// A success code may still come with no result, address or formatted address; that
			// case shows the "no result" toast and leaves the earlier address and coordinates
			// untouched.
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				activity.formatAddress = result.getRegeocodeAddress()
						.getFormatAddress();
				// This drops everything up to and including the first 市. If there is none, indexOf
				// gives -1, substring(0) runs, and the full address is kept. For example, index 2
				// yields substring(3).
				int s = activity.formatAddress.indexOf("市");
				activity.shortAddress = activity.formatAddress
						.substring(s + 1);

				// The coordinates come from the query point echoed back in the result, not from
				// the current camera.
				activity.latitude = result.getRegeocodeQuery().getPoint()
						.getLatitude();
				activity.longitude = result.getRegeocodeQuery().getPoint()
						.getLongitude();
				// searchCount counts successful lookups and doubles as the log tag, so each log
				// line shows which lookup it came from.
				activity.searchCount++;
				Log.v(activity.searchCount + "", activity.shortAddress + ","
						+ activity.latitude + "," + activity.longitude);

				activity.addressText.setText(activity.shortAddress);
			} else {
				Toast.makeText(activity, "没有搜索到结果，请重试",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(activity, "网络异常，请检查你的网络设置",
					Toast.LENGTH_SHORT).show();
		}

	}
}
