/*
 * Base activity that gives screens implementing BasicView shared dialogs, search-input checks,
 * keyboard hiding and Intent helpers. onCreate must run first. It registers the instance with
 * AppLifecycle and builds dialogHelper plus two MessageDialog instances that the show* methods
 * delegate to, so calling those earlier fails on null fields. Each onResume looks up optional
 * views by id (root layout, weather icon, weather text) and refreshes the skin background and
 * weather from SkinConfig and AppInitializer. The resumed flag covers the span from onResume to
 * onPause.
 */
package xxt.com.cn.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Pattern;

import xxt.com.cn.R;
import xxt.com.cn.basic.config.AppInitializer;
import xxt.com.cn.search.SearchFilter;
import xxt.com.cn.ui.AppLifecycle;
import xxt.com.cn.ui.Logger;
import xxt.com.cn.ui.MessageDialog;
import xxt.com.cn.ui.login.UserLogin;
import xxt.com.cn.ui.main.SkinConfig;
import xxt.com.cn.weather.WeatherIcons;

public class BasicActivity extends Activity implements BasicView {

	protected static boolean initialized = false;
	
	/**
	 * 对话框助手
	 */
	public DialogHelper dialogHelper;

	/**
	 * 应用程序根视图
	 */
	protected RelativeLayout rootLayout;
	
	/**
	 * Dialog behind showAlertMessage, created in onCreate with empty title and message; the one
	 * instance is refilled and reused on each call.
	 */
	MessageDialog alertDialog;
	
	/**
	 * Dialog behind showErrorMessage, built in onCreate and reused the same way as alertDialog.
	 */
	private MessageDialog messageDialog;
	
    private InputMethodManager inputMethodManager;
	
	/**
	 * Activity是否处于显示状态。
	 */
	private boolean resumed = false;

	/**
	 * 主线程handler
	 */
	public Handler handler = new Handler();

	/**
	 * 开启Activity
	 */
	public final void openActivity(Class<?> target) {
		final Intent intent = new Intent(this, target);
		// With CLEAR_TOP, if the target is already on the back stack, the activities above it are
		// finished and that instance receives the Intent instead of a new copy being stacked; the
		// other open helpers here do not set this flag.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 开启Activity
	 */
	public final void openActivityWithExtra(Class<?> target, String extraName,
			String extraValue) {
		final Intent intent = new Intent(this, target);
		intent.putExtra(extraName, extraValue);
		startActivity(intent);
	}
	
	/**
	 * 打开Activity
	 */
	protected final void openActivityWithExtras(Class<?> target, Hashtable<String, String> extras) {
		Intent intent = new Intent(this, target);
		// Each table key becomes one string extra; Hashtable order is unspecified, which does not
		// matter because keys are unique.
		for (Enumeration<String> e = extras.keys(); e.hasMoreElements(); ) {
			String extraKey = e.nextElement();
			intent.putExtra(extraKey, extras.get(extraKey));
		}
		startActivity(intent);
	}

	public final void openActivityWithArrays(Class<?> target, String[] extraKey, String[] extraValue) {
		final Intent intent = new Intent(this, target);
		// Keys and values are paired by index up to the shorter array, so 3 keys with 2 values add
		// only the first 2 extras and the third key is dropped.
		for (int i = 0; i < extraKey.length && i < extraValue.length; i++) {
			intent.putExtra(extraKey[i], extraValue[i]);
		}
		startActivity(intent);
	}

	/**
	 * 判断输入是否为空白
	 */
	protected static boolean isBlank(String input) {
		// Trimming first makes whitespace-only input such as "   " count as blank; a null input
		// throws NullPointerException instead of returning true.
		return input.trim().equals("");
	}

	protected static boolean hasPunctuation(String input) {
		// \p{Punct} in Java regex matches only ASCII punctuation by default, so "a,b" returns true
		// but a full-width comma does not; find() needs one match anywhere in the string.
		String pattern = "\\p{Punct}+";
		return Pattern.compile(pattern).matcher(input).find();
	}

	public final void hideKeyboard(IBinder windowToken) {
        // The manager is fetched on first use and cached for later calls.
        if (this.inputMethodManager == null) {
        	this.inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        }
        this.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

	@Override
	public final void showMessage(String message) {
		// A fixed title is supplied so callers pass only the message.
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
		// Trimming before the empty check makes whitespace-only input take the empty branch.
		String content = input.getText().toString().trim();
		if (content.equals("")) {
			showMessage("请输入查询内容。");
		} else {
			// Input with special characters is not searched: the cleaned text is written back into
			// the field and false is returned, so the user must submit again. setSelection puts
			// the cursor after the last kept character, e.g. index 4 for a 4-character result.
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
	
	@Override
	public final void showAlertMessage(String title, String message) {
		// Relies on onCreate having created alertDialog; called before that, it throws
		// NullPointerException.
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.show();
	}
	
	/**
	 * 显示确认对话框
	 */
	@Override
	public final void showConfirm(String title, String message,
			Runnable listener) {
		dialogHelper.showConfirm(title, message, listener);
	}

	@Override
	public final boolean isResumed() {
		return resumed;
	}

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
	 * 根据key获得相应的value
	 */
	protected final String getExtra(String key) {
		// getStringExtra yields null for a missing or non-string extra; that case is turned into
		// an empty string so callers can use the result without a null check.
		String result = getIntent().getStringExtra(key);
		if (result == null) {
			result = new String();
		}
		return result;
	}

	@Override
	public final void dismissLoading() {
		dialogHelper.dismiss();
	}

	/**
	 * Activity是否处于活动状态
	 */
	protected boolean active = false;

	/**
	 * 日志记录工具
	 */
	public Logger logger = new Logger("["
			+ BasicActivity.this.getClass().getSimpleName()
			+ "]");
	
	/**
	 * Decides which characters checkSearchInput rejects and strips.
	 */
	protected SearchFilter inputFilter = new SearchFilter();
	
    protected TextView weatherText;
    
    protected ImageView weatherIcon;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Paired with unregister in onDestroy so AppLifecycle holds only live instances of this
		// class.
		AppLifecycle.register(this);

		// Every dialog-backed show* method depends on these objects, so subclasses must call
		// super.onCreate before using any of them.
		dialogHelper = new DialogHelper(this);
		
		alertDialog = new MessageDialog(this, "", "");
        alertDialog.setPositiveButton("确定", new AlertOkListener(this));
        
        messageDialog = new MessageDialog(this, "", "");
        messageDialog.setPositiveButton("确定", new MessageOkListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		AppLifecycle.unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared at the start of pause so isResumed reports false from here on.
		resumed = false;
		
		com.umeng.a.a_2.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The lookup waits for onResume because subclasses set their content view after
		// super.onCreate. A layout without a rootLayout id leaves the field null and the skin step
		// is skipped. Reapplying on every resume picks up a skin changed on another screen.
		if (rootLayout == null) {
			rootLayout = ((RelativeLayout) findViewById(R.id.rootLayout));
		}
		if (rootLayout != null) {
			int bg = SkinConfig.getBackground();
			rootLayout.setBackgroundResource(bg);
		}
		
		resumed = true;
        
        if (weatherIcon == null) {
        	weatherIcon = ((ImageView) findViewById(R.id.weatherIcon));
        }
        if (weatherIcon != null) {
        	weatherIcon.setVisibility(View.VISIBLE);
        	// The stored icon name is mapped to a drawable resource id by WeatherIcons.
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
        	// Description and temperature go on separate lines, e.g. "Sunny" and "25°C" display as
        	// two lines; the combined text is also logged.
        	String text = desc + "\n" + temp;
        	logger.log(text);
        	weatherText.setText(text);
        }
		
		com.umeng.a.a_2.b(this);
	}

	/**
	 * Click handler that takes the clicked View; finishing returns to the screen beneath on the
	 * back stack.
	 */
	public void previousActivity(View source) {
		finish();
	}

	public void userLogin(View source) {
		openActivity(UserLogin.class);
	}

}
