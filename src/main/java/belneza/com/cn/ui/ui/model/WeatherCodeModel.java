/*
 * Two public strings, both null until set, with no logic.
 */
package belneza.com.cn.ui.ui.model;

/**
 * A city the weather can be shown for: its code and name.
 */
public class WeatherCodeModel {

	public String code;

	public String name;
}
