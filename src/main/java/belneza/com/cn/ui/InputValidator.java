/*
 * Stateless static helpers: regex checks on user text, a display-column count, reshaping of server
 * text, and package, screen, telephony and build facts read through the given Context. Nothing is
 * cached, so each call reads the platform again.
 */
package belneza.com.cn.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;

import java.util.regex.Pattern;

/**
 * Input checks, text measures and device facts used by requests and screens.
 */
public class InputValidator {

	/**
	 * Matched against the whole trimmed text: Unicode letters, digits, space, ASCII or full-width
	 * parentheses and hyphen, at least one character.
	 */
	private static final Pattern KEYWORD = Pattern.compile("[\\p{L}\\p{N} ()（）\\-]+");
	private static final Pattern EMAIL = Pattern.compile("[\\w.+\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+");

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A failed package lookup gives 0, which callers cannot tell apart from a real version
			// code of 0.
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * A search keyword: not blank, letters, digits, spaces, brackets and dashes only.
	 */
	public static boolean isValidKeyword(String keyword) {
		// Both the length and the pattern checks use the trimmed text, so "  B1  " passes while "
		// " and null give false.
		return keyword != null && keyword.trim().length() > 0 && KEYWORD.matcher(keyword.trim()).matches();
	}

	/**
	 * Length in display columns: a CJK character counts 2, any other character 1.
	 */
	public static int getTextLength(String text) {
		int length = 0;
		for (int i = 0; i < text.length(); i++) {
			// Every char above 0x2E7F counts 2, so "B1路" gives 1 + 1 + 2 = 4; a surrogate pair is
			// two chars and counts 4.
			length += text.charAt(i) > 0x2E7F ? 2 : 1;
		}
		return length;
	}

	public static boolean isEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}

	/**
	 * The server separates the items of an update note with ";"; each goes on its own line.
	 */
	public static String formatUpdateInfo(String updateInfo) {
		// Null gives empty text; "a;b" gives "a\nb".
		return updateInfo == null ? "" : updateInfo.replace(";", "\n");
	}

	/**
	 * A line name without its bracketed terminals, e.g. "B1路(东站--西站)" gives "B1路".
	 */
	public static String normalize(String lineName) {
		// The greedy match runs from the first opening bracket to the last closing one, and an
		// ASCII bracket can pair with a full-width one.
		return lineName.replaceAll("[(（].*[)）]", "").trim();
	}

	public static String getDeviceNo(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getDensity(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	public static String getPhoneModel(Context context) {
		return Build.MODEL;
	}

	public static String getPhoneVersion(Context context) {
		return Build.VERSION.RELEASE;
	}

	/**
	 * The SIM operator's MCC+MNC as a number, 0 without a SIM.
	 */
	public static int getOperatorCode(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager == null ? null : manager.getSimOperator();
		// A SIM operator of "46000" gives 46000; an empty or non-numeric value, or no telephony
		// service, gives 0.
		return operator == null || !operator.matches("\\d+") ? 0 : Integer.parseInt(operator);
	}

	public static float dp2px(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int dipToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds a positive pixel value to the nearest whole pixel:
		// 2.6 px gives 3.
		return (int) (dp2px(context, dp) + 0.5f);
	}

	public static float sp2px(Context context, float sp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}
}
