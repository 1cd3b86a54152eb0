/*
 * Wraps an AMapLocationClient set up for a single high-accuracy fix with address, active Wi-Fi
 * scan and mock locations refused. start wraps the caller's callback in LocationSaveCallback,
 * registers a new ClientLocationListener and starts the client. Each result is then converted to
 * MyLocation, saved to AppLocation and handed to the caller. stop only unregisters the listener.
 */
package belneza.com.cn.ui.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

	public AMapLocationClient client = null;
	private AMapLocationListener listener;
	private AMapLocationClientOption options = null;

	private LocationHelper(Context context) {
		client = new AMapLocationClient(context);
		options = new AMapLocationClientOption();
		applyOptions();
		client.setLocationOption(options);
	}

	public static LocationHelper create(Context context) {
		// Only the application context reaches the client, so it holds no reference to the calling
		// Activity.
		return new LocationHelper(context.getApplicationContext());
	}

	private void applyOptions() {
		options.setLocationMode(AMapLocationMode.Hight_Accuracy);
		options.setNeedAddress(true);
		options.setOnceLocation(true);
		options.setWifiActiveScan(true);
		options.setMockEnable(false);
		options.setInterval(10000);
	}

	private void createListener() {
		listener = new ClientLocationListener(this);
	}

	LocationCallback callback;

	public void stop() {
		// Before start, listener is null and stop does nothing.
		if (client != null && listener != null) {
			client.unRegisterLocationListener(listener);
		}
	}

	public void start(LocationCallback callback) {
		// callback is set before the listener is registered, so the first result finds it.
		this.callback = new LocationSaveCallback(this, callback);
		createListener();
		client.setLocationListener(listener);
		client.startLocation();
	}

}
