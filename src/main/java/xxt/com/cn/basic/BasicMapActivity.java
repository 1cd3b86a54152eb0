/*
 * Map-screen counterpart of the base activity, built on NmapActivity: it offers the same BasicView
 * dialog, keyboard, Intent and search-input helpers plus map button handlers. Setup is split
 * across two calls. onCreate registers with AppLifecycle and builds the alert and error dialogs,
 * while initMap creates dialogHelper and the MapController that the zoom, traffic, location and
 * navigation handlers reach through; those handlers and onWindowFocusChanged assume initMap has
 * already run. onResume starts LocationManager and refreshes the skin and weather views, onPause
 * and onStop stop it again, and onDestroy releases each map component before dropping the
 * controller.
 */
package xxt.com.cn.basic;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import xxt.com.cn.R;
import xxt.com.cn.basic.config.AppInitializer;
import xxt.com.cn.basic.location.LocationManager;
import xxt.com.cn.map.NgeoPoint;
import xxt.com.cn.map.NmapActivity;
import xxt.com.cn.search.SearchFilter;
import xxt.com.cn.ui.AppLifecycle;
import xxt.com.cn.ui.Logger;
import xxt.com.cn.ui.MessageDialog;
import xxt.com.cn.ui.login.UserLogin;
import xxt.com.cn.ui.main.SkinConfig;
import xxt.com.cn.weather.WeatherIcons;

public class BasicMapActivity extends NmapActivity implements BasicView {

	/**
	 * Created in initMap; holds the map view, overlay, navigator, zoom and worker used by the
	 * click handlers and released in onDestroy.
	 */
	public MapController mapController;

	/**
	 * 对话框助手
	 */
	protected DialogHelper dialogHelper;

	/**
	 * 应用程序根视图
	 */
	protected RelativeLayout rootLayout;

	/**
	 * 当前缩放参数
	 */
	protected int currentZoom;

	/**
	 * 最大缩放参数
	 */
	protected int maxZoom;
	
    protected TextView weatherText;
    
    protected ImageView weatherIcon;

	/**
	 * Activity是否处于显示状态。
	 */
	private boolean resumed = false;

	/**
	 * 主线程handler
	 */
	public Handler handler = new Handler();

	/**
	 * 根据key获得相应的value
	 */
	protected final String getExtra(String key) {
		// A missing or non-string extra becomes an empty string, so callers never receive null.
		String result = getIntent().getStringExtra(key);
		if (result == null) {
			result = new String();
		}
		return result;
	}

	private InputMethodManager inputMethodManager;

	public final void hideKeyboard(IBinder windowToken) {
		// hideKeyboard and showKeyboard share one manager, fetched once on first use.
		if (this.inputMethodManager == null) {
			this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		}
		this.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
	}

	public final void showKeyboard(View view) {
		if (this.inputMethodManager == null) {
			this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		}
		// SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may
		// decline to show the keyboard or hide it again on its own.
		this.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	protected final void openActivityWithArrays(Class<?> target, String[] extraKey, String[] extraValue) {
		final Intent intent = new Intent(this, target);
		// Keys and values are paired up to the shorter array; with 2 keys and 4 values, only 2
		// extras are added.
		for (int i = 0; i < extraKey.length && i < extraValue.length; i++) {
			intent.putExtra(extraKey[i], extraValue[i]);
		}
		startActivity(intent);
	}

	@Override
	public final void showMessage(String message) {
		dialogHelper.showDialog("提示信息", message);
	}

	@Override
	public final void showMessageThen(String message, Runnable listener) {
		dialogHelper.showMessageThen(message, listener);
	}

	@Override
	public final void showDialog(String title, String message) {
		dialogHelper.showDialog(title, message);
	}

	@Override
	public final void showDialogThen(String title, String message, Runnable listener) {
		dialogHelper.showDialogThen(title, message, listener);
	}

	/**
	 * 根据input的内容，判断输入是否有效，并给出相应的提示。
	 * @return input的内容是否有效
	 */
	protected final boolean checkSearchInput(EditText input) {
		boolean valid = false;
		// Whitespace-only input is trimmed to empty and only triggers the prompt.
		String content = input.getText().toString().trim();
		if (content.equals("")) {
			showMessage("请输入查询内容。");
		} else {
			// Special characters are stripped and written back, with the cursor placed after the
			// last kept character, and false is returned so the user must resubmit.
			if (inputFilter.hasSpecialChars(content)) {
				content = inputFilter.removeSpecialChars(content);
				input.setText(content);
				input.setSelection(content.length());
				showMessage("您好，暂不支持特殊字符查询！");
			} else {
				valid = true;
			}
		}
		return valid;
	}

	@Override
	public final void showLoading(String message) {
		dialogHelper.showLoading(message);
	}

	MessageDialog alertDialog;
	
	@Override
	public final void showAlertMessage(String title, String message) {
		// alertDialog comes from onCreate; called earlier, this throws NullPointerException.
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.show();
	}
	
	/**
	 * 显示确认对话框
	 */
	@Override
	public final void showConfirm(String title, String message, Runnable listener) {
		dialogHelper.showConfirm(title, message, listener);
	}

	@Override
	public final boolean isResumed() {
		return resumed;
	}

	@Override
	public final void initMap() {
		// super.initMap runs first so the map exists before MapController is built around it.
		// Because dialogHelper is created here and not in onCreate, every helper-backed show* call
		// before initMap fails on a null field.
		super.initMap();
		dialogHelper = new DialogHelper(this);
		mapController = new MapController(this, dialogHelper);
	}

	/**
	 * Activity是否处于活动状态
	 */
	protected boolean active = true;

	/**
	 * 日志记录工具
	 */
	public Logger logger 	= new Logger("["
			+ BasicMapActivity.this.getClass().getSimpleName()
			+ "]");

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// Zoom values are read again on every focus change; mapController must already exist, or
		// this throws NullPointerException.
		currentZoom = mapController.zoom.getCurrentZoom();
		maxZoom = mapController.zoom.getMaxZoom();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AppLifecycle.register(this);

		// Same setup as the base activity, but with the map screen's own OK listeners.
		alertDialog = new MessageDialog(this, "", "");
        alertDialog.setPositiveButton("确定", new MapAlertOkListener(this));
        
        messageDialog = new MessageDialog(this, "", "");
        messageDialog.setPositiveButton("确定", new MapMessageOkListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		AppLifecycle.unregister(this);
		
		// 释放地图相关资源
		if (mapController != null) {
			mapController.mapView.release();
			mapController.mapView = null;
			mapController.overlay.release();
			mapController.overlay = null;
			mapController.navigator.release();
			mapController.navigator = null;
			MapWorker worker = mapController.worker;
			worker.stop();
			worker.release();
			mapController.worker = null;
			mapController = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	public void switchTraffic(View source) {
		// Every click passes false to setTraffic.
		mapController.setTraffic(false);
	}

	public void userLogin(View source) {
		Intent intent = new Intent(this, UserLogin.class);
		// CLEAR_TOP reuses an existing login screen on the back stack and finishes the activities
		// above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public final void dismissLoading() {
		dialogHelper.dismiss();
	}

	public void zoomIn(View source) {
		// Both zoom handlers act on the map view directly; mapController must exist.
		mapController.mapView.zoomIn();
	}
	
	public void zoomOut(View source) {
		mapController.mapView.zoomOut();
	}

	public void previousActivity(View source) {
		finish();
	}

	private boolean trafficOn = false;
	
	/**
	 * 移动到当前位置，并切换按钮背景
	 */
	public void animateLocationGPS(View source) {
		// With no known location, a loading message is shown and the map stays where it is;
		// otherwise the map centres on the location.
		NgeoPoint location = LocationManager.getLocation();
		if (location == null) {
			showLoading("正在获取您的位置");
		} else {
			mapController.mapView.centerOn(location);
		}
		
        // The button background switches between the two drawables on every click, whether or not
        // a location was found; trafficOn records which drawable is showing.
        if (trafficOn) {
			trafficOn = false;
			source.setBackgroundResource(R.drawable.title_bar_view_list);
        } else {
			trafficOn = true;
			source.setBackgroundResource(R.drawable.title_bar_map_list);
        }
	}

	public void animateToNext(View source) {
		// Next passes true and previous passes false; when moveTo returns false, the prompt is
		// shown in the loading dialog.
		if (!mapController.navigator.moveTo(true)) {
			showLoading("没有了");
		}
	}

	public void animateToPrev(View source) {
		if (!mapController.navigator.moveTo(false)) {
			showLoading("没有了");
		}
	}

	private MessageDialog messageDialog;

	@Override
	public final void showWaiting(String message) {
		dialogHelper.showWaiting(message);
	}
	
	@Override
	public final void showErrorMessage(String title, String message) {
		messageDialog.setTitle(title);
		messageDialog.setMessage(message);
		messageDialog.show();
	}
	
	/**
	 * Supplies the special-character test and cleanup used by checkSearchInput.
	 */
	protected SearchFilter inputFilter = new SearchFilter();
	
	@Override
	public void onResume() {
		super.onResume();

		if (rootLayout == null) {
			rootLayout = ((RelativeLayout) findViewById(R.id.rootLayout));
		}
		if (rootLayout != null) {
			int bg = SkinConfig.getBackground();
			rootLayout.setBackgroundResource(bg);
		}

		resumed = true;

		// Location updates run only while the screen is in the foreground: started here and
		// stopped in both onPause and onStop.
		LocationManager.start(this);
        
        if (weatherIcon == null) {
        	weatherIcon = ((ImageView) findViewById(R.id.weatherIcon));
        }
        if (weatherIcon != null) {
        	weatherIcon.setVisibility(View.VISIBLE);
        	String icon = AppInitializer.getValue("esurfingcom.cn.ui.WeatherIcon");
        	int iconId = WeatherIcons.iconFor(icon);
        	weatherIcon.setBackgroundResource(iconId);
        }
        
        if (weatherText == null) {
        	weatherText = ((TextView) findViewById(R.id.weatherText));
        }
        if (weatherText != null) {
        	weatherText.setVisibility(View.VISIBLE);
        	String desc = AppInitializer.getValue("esurfingcom.cn.ui.WeatherDesc");
        	String temp = AppInitializer.getValue("esurfingcom.cn.ui.WeatherTemp");
        	String text = desc + "\n" + temp;
        	logger.log(text);
        	weatherText.setText(text);
        }

		com.umeng.a.a_2.b(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		LocationManager.stop();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared before anything else in pause so isResumed reports false from here on.
		resumed = false;

		LocationManager.stop();

		com.umeng.a.a_2.a(this);
	}

}
