/*
 * Two public strings, both null until set, with no logic.
 */
package belneza.com.cn.ui.ui.model;

/**
 * A life index: its name and details ("...级...").
 */
public class WeatherSuggestion {

	public String name;

	public String details;
}
