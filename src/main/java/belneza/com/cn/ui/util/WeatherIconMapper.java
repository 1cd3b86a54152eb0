/*
 * Parses the code after trimming it and picks a drawable by upper bound. For example, " 15 "
 * becomes 15, which is above 9 and at most 19, so it gives rain; a negative number falls under the
 * first bound and shows clear.
 */
package belneza.com.cn.ui.util;

import belneza.com.cn.ui.R;

/**
 * The icon of a forecast's weather code: 0-3 clear, 4-9 cloudy, 10-19 rain, 20-25 snow, 26 and
 * up dust, fog and wind; an unknown code shows cloudy.
 */
public class WeatherIconMapper {

	public int getIconRes(String code) {
		int value;
		try {
			value = Integer.parseInt(code.trim());
		} catch (RuntimeException e) {
			return R.drawable.weather_cloudy;
		}
		if (value <= 3) {
			return R.drawable.weather_sunny;
		} else if (value <= 9) {
			return R.drawable.weather_cloudy;
		} else if (value <= 19) {
			return R.drawable.weather_rain;
		} else if (value <= 25) {
			return R.drawable.weather_snow;
		}
		return R.drawable.weather_fog;
	}
}
